/*
 * Ends a seek on the play screen once the player reports it is done. It clears the activity's
 * seeking flag, hides both progress bars and restarts playback through startPlayback.
 */
package app.video.player;

import android.view.View;

import com.aliyun.player.IPlayer;
import com.belraren.part_video.AliPlayActivity;

public class SeekCompleteListener implements IPlayer.OnSeekCompleteListener {
    public final AliPlayActivity playActivity;

    public SeekCompleteListener(AliPlayActivity playActivity) {
        this.playActivity = playActivity;
    }

    @Override
    public void onSeekComplete() {
        AliPlayActivity.setSeeking(playActivity, false);
        playActivity.pb.setVisibility(View.INVISIBLE);
        playActivity.seekpb.setVisibility(View.INVISIBLE);
        AliPlayActivity.startPlayback(playActivity);
    }
}
