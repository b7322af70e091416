/*
 * Detects the soft keyboard opening and closing for an activity. observeKeyboard records the decor
 * view and its visible-frame bottom in static fields, then attaches a KeyboardLayoutListener that
 * compares later frames against that baseline; the layout listener and the attach-state hook are
 * removed when the decor view detaches.
 */
package app.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 键盘可见性监听
 * 通过 OnGlobalLayoutListener 检测window可见区域变化判断键盘开关
 */
public class KeyboardVisibility {
    /*注册时window可见区域的底部坐标*/
    public static int height;
    /**
     * Shared with every KeyboardLayoutListener; another observeKeyboard call replaces it and
     * height for all listeners already registered.
     */
    public static View decorView;

    /**
     * 注册键盘变化监听
     *
     * @param activity 当前Activity
     * @param callback 键盘状态回调
     */
    public static void observeKeyboard(Activity activity, final KeyboardCallback callback) {
        final View view = activity.getWindow().getDecorView();
        decorView = view;
        //记录当前可见区域的底部坐标
        final Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        // Taken at registration, so the call should happen while the keyboard is hidden; otherwise
        // the shrunken bottom becomes the baseline.
        height = r.bottom;
        //观察布局变化
        final KeyboardLayoutListener listener = new KeyboardLayoutListener(callback);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        //window移除时注销监听
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removing both listeners on detach stops callbacks for a window that is gone and
                // lets the listener objects be released.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }

    /**
     * 键盘状态变化回调接口
     */
    public interface KeyboardCallback {
        /**
         * 键盘状态切换
         *
         * @param open true表示键盘打开
         */
        void onKeyboardChanged(boolean open);
    }
}
