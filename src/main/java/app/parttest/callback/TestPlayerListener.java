/*
 * Media source listener for TestActivity's audio player. When reading of a media period starts, it
 * records the track length in whole seconds, seeks to the start second given at construction and
 * starts playback. On a load error it shows the error in a toast. The recorded length and the
 * audioPlaying flag are what TestTimerHandler uses to draw progress and to pause at the end.
 */
package app.parttest.callback;

import android.widget.Toast;

import app.common.util.Logger;
import com.belraren.part_test.activity.TestActivity;

import java.io.IOException;

public class TestPlayerListener extends com.google.android.exoplayer2.source.DefaultMediaSourceEventListener {
    public final TestActivity activity;
    public final int startSeconds;

    public TestPlayerListener(TestActivity activity, int startSeconds) {
        this.activity = activity;
        this.startSeconds = startSeconds;
    }

    @Override
    public void onReadingStarted(int i, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId) {
        super.onMediaPeriodCreated(i, periodId);
        Logger.info("onReadingStarted" + activity.audioPlayer.getDuration() / 1000);
        // Integer division drops the remainder: a 95400 ms duration is stored as 95.
        activity.audioRepeatSecond = (int) (activity.audioPlayer.getDuration() / 1000);
        // Converts the start from seconds to milliseconds: 12 becomes 12000.
        activity.audioPlayer.seekTo(startSeconds * 1000);
        activity.audioPlayer.setPlayWhenReady(true);
        activity.audioPlaying = true;
        super.onReadingStarted(i, periodId);
    }

    @Override
    public void onLoadError(int i, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId, com.google.android.exoplayer2.source.MediaSourceEventListener.LoadEventInfo loadInfo, com.google.android.exoplayer2.source.MediaSourceEventListener.MediaLoadData loadData, IOException e, boolean canceled) {
        super.onLoadError(i, periodId, loadInfo, loadData, e, canceled);
        Toast.makeText(activity, "onLoadError" + periodId + "," + e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
