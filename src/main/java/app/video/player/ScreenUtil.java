package app.video.player;

import android.content.Context;

import app.common.util.DensityUtil;

/**
 * Splits the screen for vertical swipes: the right half changes the volume, the left half the
 * brightness.
 */
public class ScreenUtil {

    public static boolean isVolumeArea(Context context, int x) {
        return x > DensityUtil.getScreenWidth(context) / 2;
    }

    public static boolean isBrightnessArea(Context context, int x) {
        return x <= DensityUtil.getScreenWidth(context) / 2;
    }
}
