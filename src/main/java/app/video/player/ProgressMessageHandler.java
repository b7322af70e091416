/*
 * Handles the two ticker messages on the handler's thread. Message 1 comes from ProgressTicker
 * each second and refreshes the seek bar and time label. Message 2 comes from HeartbeatTicker
 * every 30 s and calls refreshAuth while the activity is active.
 */
package app.video.player;

import android.os.Handler;
import android.os.Message;

import com.belraren.part_video.VideoActivity;

public class ProgressMessageHandler implements Handler.Callback {

    public final VideoActivity activity;

    public ProgressMessageHandler(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (!activity.prepared && activity.playing) {
                    // Converts the position from milliseconds to whole seconds, e.g. 65400 / 1000
                    // = 65. That value feeds the seek bar and the label.
                    int currentSecond = (int) (activity.video.getCurrentPosition() / 1000L);
                    activity.seekh.setProgress(currentSecond);
                    String time = FormatUtils.formatTime(currentSecond);
                    activity.tvTime.setText(time + "/" + activity.durationText);
                }
                break;
            case 2:
                if (activity.active) {
                    activity.refreshAuth();
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
