package app.video.player;

import android.view.View;

import com.aliyun.player.IPlayer;
import com.belraren.part_video.AliPlayActivity;
import app.common.util.Logger;

/**
 * 播放结束回调
 */
public class AliPlayCompletionListener implements IPlayer.OnCompletionListener {

    public final AliPlayActivity activity;

    public AliPlayCompletionListener(AliPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        // Both progress views hide but keep their layout space before the finish dialog opens.
        activity.pb.setVisibility(View.INVISIBLE);
        activity.seekpb.setVisibility(View.INVISIBLE);
        activity.showFinishDialog(true);
        Logger.info("onCompletion");
    }
}
