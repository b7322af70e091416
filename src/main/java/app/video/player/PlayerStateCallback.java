/*
 * Reacts to the login check started by LockListener: success restarts playback only when the
 * activity has both a current video and a player, and failure stops playback unconditionally.
 */
package app.video.player;

import com.belraren.part_video.AliPlayActivity;

/**
 * 登录状态回调
 */
public class PlayerStateCallback implements PlayDialogManager.LoginCallback {

    // 持有外部网络监听回调的引用
    public final LockListener lockListener;

    public PlayerStateCallback(LockListener listener) {
        this.lockListener = listener;
    }

    /**
     * 成功回调 - 有当前视频且播放器存在时开始播放
     */
    @Override
    public void onSuccess() {
        if (AliPlayActivity.getCurrentVideo(lockListener.activity) != null &&
                lockListener.activity.video != null) {
            AliPlayActivity.startPlayback(lockListener.activity);
        }
    }

    /**
     * 失败回调 - 停止播放
     */
    @Override
    public void fail() {
        AliPlayActivity.stopPlayback(lockListener.activity);
    }
}
