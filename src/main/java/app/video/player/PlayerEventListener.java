/*
 * Player listener for the Aliyun VOD player view that only keeps a reference to the
 * AliPlayActivity it was created for.
 */
package app.video.player;

import com.belraren.aliplayer.AliyunVodPlayerView;
import com.belraren.part_video.AliPlayActivity;

/**
 * 播放器事件监听
 */
public class PlayerEventListener implements AliyunVodPlayerView.PlayerListener {

    public final AliPlayActivity playActivity;

    public PlayerEventListener(AliPlayActivity activity) {
        this.playActivity = activity;
    }

}
