/*
 * Callback for a tapped video row, receiving that row's video object.
 */
package app.video.player;

import com.belraren.bean.gson.VideoTypeGsonBean;

/**
 * 视频列表点击回调接口 - 由子项点击事件触发的回调
 */
public interface VideoSelectListener {
    void onVideoClick(VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean item);
}
