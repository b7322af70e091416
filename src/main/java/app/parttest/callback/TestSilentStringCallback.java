/*
 * Reply callback whose onSubmit is empty, so any text submitted through a ReplyDialog that uses it
 * is discarded.
 */
package app.parttest.callback;

import app.widget.ReplyDialog;
import com.belraren.part_test.activity.TestActivity;

public class TestSilentStringCallback implements ReplyDialog.ReplyCallback {
    public final TestActivity activity;

    public TestSilentStringCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String str) {

    }
}
