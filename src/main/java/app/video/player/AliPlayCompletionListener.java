package app.video.player;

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
        // 4 is View.INVISIBLE: both progress views hide but keep their layout space before the
        // finish dialog opens.
        activity.pb.setVisibility(4);
        activity.seekpb.setVisibility(4);
        activity.showFinishDialog(true);
        Logger.info("onCompletion");
    }
}
