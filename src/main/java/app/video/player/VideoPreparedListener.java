/*
 * Starts the player as soon as it reports prepared. No activity state is read or changed here.
 */
package app.video.player;

import com.aliyun.player.IPlayer;
import com.belraren.part_video.VideoActivity;

public class VideoPreparedListener implements IPlayer.OnPreparedListener {

    public final VideoActivity activity;

    public VideoPreparedListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared() {
        activity.video.start();
    }
}
