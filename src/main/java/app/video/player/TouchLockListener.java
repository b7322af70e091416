/*
 * Ties gesture input to the AppBarController state: open disables touch on the activity's screen
 * helper and close enables it again.
 */
package app.video.player;

import com.belraren.part_video.AliPlayActivity;

/**
 * 触摸锁定监听回调 - 打开时禁用手势，关闭时恢复手势
 */
public class TouchLockListener implements AppBarController.AppBarCallback {

    // 持有外部视频播放活动类的引用
    public final AliPlayActivity activity;

    public TouchLockListener(AliPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * 关闭 - 允许手势触摸
     */
    @Override
    public void close() {
        AliPlayActivity.getScreenHelper(activity).setTouchable(true);
    }

    /**
     * 打开 - 禁止手势触摸
     */
    @Override
    public void open() {
        AliPlayActivity.getScreenHelper(activity).setTouchable(false);
    }
}
