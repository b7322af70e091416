/*
 * Finishes the re-auth request that AliPlayErrorListener starts. On success it saves the current
 * position in seconds, switches to the current video and replays it with the new play auth and
 * video id. On failure it only hides pb.
 */
package app.video.player;

import android.view.View;

import app.download.VodInfoManager;
import com.belraren.bean.gson.VodVideoGsonBean;
import com.belraren.part_video.AliPlayActivity;

/**
 * 播放出错后重新获取VOD信息的回调
 */
public class ReplayAuthCallback implements VodInfoManager.VodInfoListener {

    public final AliPlayErrorListener errorListener;

    public ReplayAuthCallback(AliPlayErrorListener listener) {
        this.errorListener = listener;
    }

    @Override
    public void onSuccess(VodVideoGsonBean bean) {
        AliPlayActivity activity = errorListener.activity;
        // 记录当前播放位置
        AliPlayActivity.setSeekPosition(activity, (int) (activity.video.getCurrentPosition() / 1000L));
        // A position under one second truncates to 0, e.g. 800 ms. Such a position counts as no
        // progress, so the video's watching time is used instead.
        if (AliPlayActivity.getSeekPosition(activity) == 0) {
            AliPlayActivity.setSeekPosition(activity, AliPlayActivity.getCurrentVideo(activity).getWatchingTime());
        }
        activity.switchVideo(AliPlayActivity.getCurrentVideo(activity));
        activity.video.playWithAuth(
                bean.getData().getPlayAuth(),
                bean.getData().getVideoMeta().getVideoId()
        );
    }

    @Override
    public void fail() {
        errorListener.activity.pb.setVisibility(View.INVISIBLE);
    }
}
