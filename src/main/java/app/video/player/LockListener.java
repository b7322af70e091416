/*
 * On each connectivity change, passes the new state to the play manager's verifyLoginIfShowing
 * with a PlayerStateCallback, which resumes playback on success and stops it on failure.
 */
package app.video.player;

import com.belraren.part_video.AliPlayActivity;
import app.network.NetworkReceiver;

/**
 * 网络状态监听回调
 */
public class LockListener implements NetworkReceiver.NetworkListener {

    // 持有外部视频播放活动类的引用
    public final AliPlayActivity activity;

    public LockListener(AliPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * 网络状态变化时交由播放管理器处理
     *
     * @param isConnected 是否联网
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        AliPlayActivity.getPlayManager(activity).verifyLoginIfShowing(activity, new PlayerStateCallback(this), isConnected);
    }
}
