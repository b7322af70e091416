/*
 * Player error listener that only logs the error message and code, joined by a colon. It neither
 * retries, changes activity state nor informs the user.
 */
package app.video.player;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.belraren.part_video.VideoActivity;
import app.common.util.Logger;

public class VideoErrorLogListener implements IPlayer.OnErrorListener {
    public final VideoActivity activity;

    public VideoErrorLogListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        Logger.info(errorInfo.getMsg() + ":" + errorInfo.getCode());
    }
}
