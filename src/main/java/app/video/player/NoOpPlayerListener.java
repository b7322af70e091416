/*
 * Share dialog callback whose onShare ignores every share type, so picking a target performs
 * nothing here.
 */
package app.video.player;

import app.base.ui.ShareDialog;
import com.belraren.part_video.AliPlayActivity;

public class NoOpPlayerListener implements ShareDialog.ShareCallback {
    private final AliPlayActivity activity;
    public NoOpPlayerListener(AliPlayActivity a){activity=a;}
    @Override public void onShare(int type){}
}
