/*
 * Global-layout listener that reports keyboard state by comparing the decor view's current
 * visible-frame bottom with the baseline in KeyboardVisibility; observeKeyboard must have set both
 * static fields before the first layout pass.
 */
package app.common.util;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * 键盘布局变化监听器
 * 以 KeyboardVisibility.decorView 为参照，通过比较屏幕可见区域判断键盘状态
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardVisibility.KeyboardCallback callback;

    public KeyboardLayoutListener(KeyboardVisibility.KeyboardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        //判断window中可见部分的底部坐标
        Rect r = new Rect();
        KeyboardVisibility.decorView.getWindowVisibleDisplayFrame(r);
        //初始高度
        int fullHeight = KeyboardVisibility.height;
        //可见区域底部小于初始高度说明键盘显示
        if (r.bottom < fullHeight) {
            callback.onKeyboardChanged(true);
        } else {
            // Runs on every layout pass, so the callback may receive the same state many times in
            // a row.
            callback.onKeyboardChanged(false);
        }
    }
}
