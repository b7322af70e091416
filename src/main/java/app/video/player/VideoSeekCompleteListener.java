/*
 * After a seek completes, clears prepared, which lets ProgressMessageHandler update progress
 * again, and then calls play on the activity.
 */
package app.video.player;

import com.aliyun.player.IPlayer;
import com.belraren.part_video.VideoActivity;

public class VideoSeekCompleteListener implements IPlayer.OnSeekCompleteListener {
    public final VideoActivity activity;

    public VideoSeekCompleteListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekComplete() {
        activity.prepared = false;
        activity.play();
    }
}
