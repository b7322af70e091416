/*
 * Connects the video screen's seek bar to its player. The bar's progress is treated as seconds: it
 * is shown next to the duration while it changes and applied to the player on release.
 */
package app.video.player;

import android.widget.SeekBar;

import com.belraren.aliplayer.AliyunVodPlayerView;
import com.belraren.part_video.VideoActivity;

public class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoActivity videoActivity;

    public VideoSeekListener(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user and programmatic changes alike. For example, progress 90 shows 00:01:30,
        // then a slash and the duration text.
        videoActivity.tvTime.setText(FormatUtils.formatTime(progress) + "/" + videoActivity.durationText);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        videoActivity.prepared = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        AliyunVodPlayerView player = videoActivity.video;
        if (player != null) {
            // Progress 90 seeks to 90000, the seconds multiplied by 1000; nothing happens if the
            // player view is null.
            player.seekTo(seekBar.getProgress() * 1000);
        }
    }
}
