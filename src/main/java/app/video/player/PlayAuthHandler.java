/*
 * Carries a chosen video through the asynchronous VOD info request: on success it presets the
 * resume position, switches the activity to that video and starts the player with the returned
 * play auth and video id; on failure it only hides the progress bar.
 */
package app.video.player;

import android.view.View;

import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.bean.gson.VodVideoGsonBean;
import com.belraren.part_video.AliPlayActivity;
import app.download.VodInfoManager;

/**
 * VOD播放凭证回调
 * 职责：获取到视频播放凭证后，切换并播放视频
 */
public class PlayAuthHandler implements VodInfoManager.VodInfoListener {

    // 持有外部播放类的引用
    public final AliPlayActivity owner;

    // 目标播放视频实体
    public final VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean pendingVideo;

    public PlayAuthHandler(AliPlayActivity activity, VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean pendingVideo) {
        this.owner = activity;
        this.pendingVideo = pendingVideo;
    }

    /**
     * 获取播放凭证成功回调
     *
     * @param info 获取的播放凭证bean类
     */
    @Override
    public void onSuccess(VodVideoGsonBean info) {

        // 设置初始播放进度
        AliPlayActivity.setSeekPosition(owner, pendingVideo.getWatchingTime());

        // 执行播放切换操作
        owner.switchVideo(pendingVideo);

        // 启动播放器
        owner.video.playWithAuth(info.getData().getPlayAuth(),
                info.getData().getVideoMeta().getVideoId());
    }

    /**
     * 获取播放凭证失败回调
     */
    @Override
    public void fail() {
        // Only the progress bar is touched; switchVideo is not called, so pendingVideo is never
        // applied.
        owner.pb.setVisibility(View.INVISIBLE);
    }
}
