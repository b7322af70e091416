package app.player.view.event;

/**
 * 定义播放停止状态改变的监听事件
 */
public interface StopListener {
    /**
     * 当播放停止
     */
    void onStop();
}
