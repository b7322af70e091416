package app.player.view.event;

/**
 * 定义屏幕模式 全屏或小屏幕状态
 */
public enum ScreenMode {
    /**
     * 小屏幕模式
     */
    Small,

    /**
     * 全屏模式
     */
    Full
}
