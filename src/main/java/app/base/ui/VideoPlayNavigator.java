/*
 * Lazily created singleton that opens the video player activity from a given Activity.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Intent;

import com.belraren.part_video.AliPlayActivity;

public class VideoPlayNavigator {
    public static VideoPlayNavigator instance;

    public static VideoPlayNavigator getInstance() {
        if (instance == null) {
            synchronized (VideoPlayNavigator.class) {
                if (instance == null) {
                    instance = new VideoPlayNavigator();
                }
            }
        }

        return instance;
    }

    /**
     * The intent carries no extras, so it tells the player nothing about which video to play.
     */
    public void openVideoPlayer(Activity activity) {
        Intent i = new Intent(activity, AliPlayActivity.class);
        activity.startActivity(i);
    }

    public void releaseVideoPlayer(Activity context) {
    }
}
