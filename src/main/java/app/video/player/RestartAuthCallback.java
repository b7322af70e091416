/*
 * Finishes the replay request that ReplayDialogListener starts. On success it resets the seek
 * position to 0, switches to the current video and plays it with the fetched play auth and video
 * id. On failure it hides pb, which the listener had shown.
 */
package app.video.player;

import android.view.View;

import app.download.VodInfoManager;
import com.belraren.bean.gson.VodVideoGsonBean;
import com.belraren.part_video.AliPlayActivity;

/**
 * 重播鉴权回调
 */
public class RestartAuthCallback implements VodInfoManager.VodInfoListener {

    public final ReplayDialogListener replayListener;

    public RestartAuthCallback(ReplayDialogListener listener) {
        this.replayListener = listener;
    }

    @Override
    public void onSuccess(VodVideoGsonBean bean) {
        // Zero here means replay starts at the beginning. ReplayAuthCallback instead keeps the
        // position it saved.
        AliPlayActivity.setSeekPosition(replayListener.activity, 0);
        replayListener.activity.switchVideo(AliPlayActivity.getCurrentVideo(replayListener.activity));
        replayListener.activity.video.playWithAuth(
                bean.getData().getPlayAuth(),
                bean.getData().getVideoMeta().getVideoId()
        );
    }

    @Override
    public void fail() {
        replayListener.activity.pb.setVisibility(View.INVISIBLE);
    }
}
