/*
 * Maps a 0-255 brightness level onto the current activity window and reads the system-wide
 * brightness setting, so a value set here affects only this activity while the value read comes
 * from global settings.
 */
package app.video.player;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * 亮度工具类 - 负责设置屏幕亮度
 */
public class BrightnessUtil {

    /**
     * 设置屏幕亮度
     * @param activity 当前Activity
     * @param brightness 亮度值（0-255）
     */
    public static void setScreenBrightness(Activity activity, int brightness) {
        if (activity == null) return;
        // Out-of-range values leave the window unchanged.
        if(brightness < 0 || brightness > 255) return;

        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Scales to the 0.0-1.0 range the window expects, e.g. 128 / 255 gives about 0.502.
        float brightnessFloat = (float) brightness / 255;
        layoutParams.screenBrightness = brightnessFloat;
        window.setAttributes(layoutParams);
    }

    /**
     * 获取屏幕亮度
     * @param context 上下文
     * @return 当前亮度值（0-255）
     */
    public static int getScreenBrightness(Context context) {
        // Returned as-is if the read throws, such as for a missing setting or a null context.
        int brightness = 255;
        try {
            brightness = Settings.System.getInt(context.getContentResolver(), 
                Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception ignored) {}
        return brightness;
    }
}
