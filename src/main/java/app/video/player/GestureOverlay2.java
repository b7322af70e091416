/*
 * Finds the gesture-feedback views in the activity layout, then attaches a TouchGestureController
 * to the coord layout, with this overlay as its display target and a PlayerGestureListener as its
 * listener. Brightness and volume changes come in through showBrightness and showVolume, which
 * reveal a percentage box over the bg backdrop, and dismiss hides them again. Seek gestures go
 * through the listener: each progress step stores callback.computeSeek's result in pendingValue,
 * and the finish applies it through callback.seekTo. The static accessors are how that listener
 * reaches these fields.
 */
package app.video.player;

import android.app.Activity;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.lctiku.R;

/**
 * 手势覆盖区域布局，含亮度或音量变化布局
 * 亮度和音量滑动调节控制操作
 */
public class GestureOverlay2 implements GestureOverlay {

    // 持有手势辅助类实例的引用
    public TouchGestureController gestureHelper;

    // 滑动定位计算出的目标值
    public int pendingValue;

    // 保存当前上下文环境
    public Activity context;

    // 持有回调接口实例的引用
    public GestureCallback callback;

    // 以下是界面控件列表
    public CoordinatorLayout coord;

    public RelativeLayout defaulth;

    public RelativeLayout rev;

    public TextView volumnnum;

    public LinearLayout volumn;

    public TextView brightnum;

    public LinearLayout brightness;

    public LinearLayout center;

    public RelativeLayout bg;

    public GestureOverlay2(Activity context, GestureCallback callback) {

        // 获取当前上下文环境变量
        this.context = context;
        this.callback = callback;

        // 初始化界面控件
        coord = context.findViewById(R.id.coord);
        defaulth = context.findViewById(R.id.defaulth);
        rev = context.findViewById(R.id.rev);
        volumnnum = context.findViewById(R.id.volumnnum);
        volumn = context.findViewById(R.id.volumn);
        brightnum = context.findViewById(R.id.brightnum);
        brightness = context.findViewById(R.id.brightness);
        center = context.findViewById(R.id.center);
        bg = context.findViewById(R.id.bg);

        // Must follow the view lookups, since the controller is built on coord.
        initHelper();
    }

    public static GestureCallback getCallback(GestureOverlay2 overlay) {
        return overlay.callback;
    }

    public static int getPendingValue(GestureOverlay2 overlay) {
        return overlay.pendingValue;
    }

    public static RelativeLayout getDefaultLayout(GestureOverlay2 overlay) {
        return overlay.defaulth;
    }

    public static RelativeLayout getRevLayout(GestureOverlay2 overlay) {
        return overlay.rev;
    }

    /**
     * 滑动屏幕显示亮度变化
     *
     * @param value 亮度百分比值
     */
    @Override
    public void showBrightness(int value) {
        // A value of 40 shows as "40%"; the shared bg backdrop is shown with it.
        brightnum.setText(value + "%");
        brightness.setVisibility(View.VISIBLE);
        bg.setVisibility(View.VISIBLE);
    }

    /**
     * Gestures start disabled here and stay so until setTouchable(true) is called.
     */
    public final void initHelper() {

        // 获取手势事件辅助类实例
        gestureHelper = new TouchGestureController(context, coord);

        // 设置手势事件接收对象
        gestureHelper.setOverlay(this);

        // 关闭手势事件点击回调
        gestureHelper.setTouchable(false);

        // 设置手势事件回调监听
        gestureHelper.setListener(new PlayerGestureListener(this));
    }

    /**
     * 隐藏音量、亮度等提示布局
     */
    @Override
    public void dismiss() {
        // INVISIBLE keeps the boxes' space in the layout rather than removing them from it.
        volumn.setVisibility(View.INVISIBLE);
        brightness.setVisibility(View.INVISIBLE);
        center.setVisibility(View.INVISIBLE);
        bg.setVisibility(View.INVISIBLE);
    }

    /**
     * 滑动屏幕显示音量变化
     *
     * @param value 音量百分比值
     */
    @Override
    public void showVolume(int value) {
        volumnnum.setText(value + "%");
        volumn.setVisibility(View.VISIBLE);
        bg.setVisibility(View.VISIBLE);
    }

    public void setTouchable(boolean isTouch) {
        gestureHelper.setTouchable(isTouch);
    }

    /**
     * Returns the value just stored so it can be used in the same expression.
     */
    public static int setPendingValue(GestureOverlay2 overlay, int value) {
        overlay.pendingValue = value;
        return value;
    }

    /**
     * Supplied by the activity: computeSeek turns the swipe value into a target position, seekTo
     * applies it, and isLandscape picks which control layout a single tap toggles.
     */
    public interface GestureCallback {
        int computeSeek(int velocityX);

        void seekTo(int position);

        boolean isLandscape();
    }
}
