package app.player.view.event;

/**
 * 定义播放准备状态改变的监听事件
 */
public interface ReadyListener {
    /**
     * 当播放准备完成
     */
    void onReady();
}
