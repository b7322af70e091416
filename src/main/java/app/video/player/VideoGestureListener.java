/*
 * Turns touch gestures into player actions. A single tap toggles the visibility of defaulth. A
 * seek drag shows a preview time, and the end of the drag seeks the player.
 */
package app.video.player;

import android.view.View;

import com.belraren.part_video.VideoActivity;

public class VideoGestureListener implements TouchGestureController.GestureCallback {
    public final VideoActivity activity;

    public VideoGestureListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleTap() {
        // 0 is View.VISIBLE, so a visible view is hidden and an invisible or gone view is shown.
        if (activity.defaulth.getVisibility() == 0)
            activity.defaulth.setVisibility(View.INVISIBLE);
        else activity.defaulth.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSeekFinished(int seconds) {
        // Uses the seekProgress stored by onSeekProgress, not the seconds argument, multiplied
        // into milliseconds.
        activity.video.seekTo(activity.seekProgress * 1000);
    }

    @Override
    public void onSeekProgress(int deltaSeconds) {
        int currentPos = (int) (activity.video.getCurrentPosition() / 1000L);
        // The delta is added to the live position, e.g. 120 s with -15 gives a preview of 105 s.
        activity.seekProgress = currentPos + deltaSeconds;
        activity.progress.setText(FormatUtils.formatTime(activity.seekProgress));
        activity.center.setVisibility(View.VISIBLE);
        activity.bg.setVisibility(View.VISIBLE);
    }
}
