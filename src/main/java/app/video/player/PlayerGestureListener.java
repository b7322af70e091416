/*
 * Receives touch gestures from TouchGestureController on behalf of GestureOverlay2 and acts
 * through the overlay's callback; every method does nothing when that callback is null. Seeking is
 * split in two: each progress event stores a target and the finish event seeks to the last stored
 * one.
 */
package app.video.player;

import android.view.View;

import app.common.util.Logger;

/**
 * 手势操作回调 - 负责监听手势操作
 */
public class PlayerGestureListener implements TouchGestureController.GestureCallback {

    // 持有手势覆盖区域布局的引用
    public final GestureOverlay2 overlay;

    public PlayerGestureListener(GestureOverlay2 overlay) {
        this.overlay = overlay;
    }

    /**
     * 单击屏幕回调 - 切换控制布局的显示
     */
    @Override
    public void onSingleTap() {
        if (GestureOverlay2.getCallback(overlay) != null) {
            // Landscape toggles the defaulth layout, portrait the rev layout; each flips between
            // VISIBLE and INVISIBLE.
            if (GestureOverlay2.getCallback(overlay).isLandscape()) {
                if (GestureOverlay2.getDefaultLayout(overlay).getVisibility() == View.VISIBLE) {
                    GestureOverlay2.getDefaultLayout(overlay).setVisibility(View.INVISIBLE);
                } else {
                    GestureOverlay2.getDefaultLayout(overlay).setVisibility(View.VISIBLE);
                }
            } else {
                if (GestureOverlay2.getRevLayout(overlay).getVisibility() == View.VISIBLE) {
                    GestureOverlay2.getRevLayout(overlay).setVisibility(View.INVISIBLE);
                } else {
                    GestureOverlay2.getRevLayout(overlay).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 滑动定位结束回调 - 跳转到已计算的位置
     */
    @Override
    public void onSeekFinished(int position) {
        // The position argument is only logged; the seek uses pendingValue, which is never reset,
        // so a finish with no progress event in this gesture reuses the last target, or 0 before
        // any.
        Logger.info(position + ":" + GestureOverlay2.getPendingValue(overlay));
        if (GestureOverlay2.getCallback(overlay) != null) {
            GestureOverlay2.getCallback(overlay).seekTo(GestureOverlay2.getPendingValue(overlay));
        }
    }

    /**
     * 滑动定位进度回调 - 计算并暂存目标位置
     */
    @Override
    public void onSeekProgress(int position) {
        if (GestureOverlay2.getCallback(overlay) != null) {
            GestureOverlay2.setPendingValue(overlay,
                    GestureOverlay2.getCallback(overlay).computeSeek(position));
        }
    }
}
