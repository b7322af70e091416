/*
 * When the player renders its first frame, this seeks to the position stored on the activity and
 * resumes play through seekAndPlay.
 */
package app.video.player;

import com.aliyun.player.IPlayer;
import com.belraren.part_video.AliPlayActivity;

public class RenderingStartListener implements IPlayer.OnRenderingStartListener {
    public final AliPlayActivity playActivity;

    public RenderingStartListener(AliPlayActivity playActivity) {
        this.playActivity = playActivity;
    }

    @Override
    public void onRenderingStart() {
        playActivity.seekAndPlay(AliPlayActivity.getSeekPosition(playActivity));
    }
}
