/*
 * When the first frame renders, seekToSecond moves the player to activity.time, so the stored
 * start second is applied after playback has begun.
 */
package app.video.player;

import com.aliyun.player.IPlayer;
import com.belraren.part_video.VideoActivity;

public class VideoRenderingStartListener implements IPlayer.OnRenderingStartListener {
    public final VideoActivity activity;

    public VideoRenderingStartListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRenderingStart() {
        activity.seekToSecond(activity.time);
    }
}
