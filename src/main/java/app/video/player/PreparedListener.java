/*
 * Runs when the player finishes preparing a source, applying a quality and possibly starting
 * playback.
 */
package app.video.player;

import com.aliyun.player.IPlayer;
import com.belraren.part_video.AliPlayActivity;

public class PreparedListener implements IPlayer.OnPreparedListener {
    public final AliPlayActivity playActivity;

    public PreparedListener(AliPlayActivity playActivity) {
        this.playActivity = playActivity;
    }

    @Override
    public void onPrepared() {

        // Quality is chosen only once a current video is known; measureQualityList maps the
        // player's available qualities to the index to apply.
        if (AliPlayActivity.getCurrentVideo(playActivity) != null) {
            int position = playActivity.measureQualityList(playActivity.video.getQualities());
            playActivity.video.setCurrentQuality(position);
        }
        // Playback starts only if the activity is resumed; otherwise it is not started here.
        if (AliPlayActivity.isResumed(playActivity)) {
            playActivity.video.start();
        }

    }
}
