/*
 * Login check result that ProgressHandler creates for each heartbeat. A failed check stops
 * playback in that handler's activity, and success does nothing.
 */
package app.video.player;

import com.belraren.part_video.AliPlayActivity;

/** 播放失败监听器 */
public class PlayFailureListener implements PlayDialogManager.LoginCallback {
    private final ProgressHandler handler;
    public PlayFailureListener(ProgressHandler h){handler=h;}
    @Override public void fail(){AliPlayActivity.stopPlayback(handler.activity);}
    @Override public void onSuccess(){}
}
