package app.video.player;

import com.belraren.bean.gson.VideoTypeGsonBean;

/**
 * 视频控制监听器接口
 */
public interface VideoControlListener {

    /**
     * 视频选择回调通知
     *
     * @param info 视频类
     */
    void onVideoSelected(VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean info);

    /**
     * 位置变化回调通知
     *
     * @param position 位置
     */
    void onPositionChanged(int position);

    /**
     * Tab切换回调通知
     *
     * @param position Tab下标
     */
    void onTabChanged(int position);
}
