/*
 * Once an image has been saved, passes its file path, the test activity and the argument 1 to
 * SocialShare.shareImageToWeChat.
 */
package app.parttest.callback;

import app.base.ui.SocialShare;
import app.common.util.ImageLoader;
import com.belraren.part_test.activity.TestActivity;

public class TestMessageListener implements ImageLoader.ImageSaveCallback {
    public final TestActivity activity;

    public TestMessageListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSaved(String filePath) {
        SocialShare.shareImageToWeChat(1, activity, filePath);
    }
}
