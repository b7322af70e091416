/*
 * Handles player errors by retrying only in one case: while the activity reports playing and the
 * code equals ERROR_SERVER_POP_UNKNOWN. In that case it requests new VOD info for the current
 * video; otherwise it does nothing. ReplayAuthCallback gets this listener and reads the activity
 * from it.
 */
package app.video.player;

import android.widget.Toast;

import app.download.VodInfoManager;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.belraren.part_video.AliPlayActivity;

/**
 * 阿里播放错误回调
 */
public class AliPlayErrorListener implements IPlayer.OnErrorListener {

    public final AliPlayActivity activity;

    public AliPlayErrorListener(AliPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        if (AliPlayActivity.isPlaying(activity) && errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            // 重新获取播放凭证
            if (AliPlayActivity.getCurrentVideo(activity) != null) {
                // With no current video there is no id to request, so a toast is shown instead.
                VodInfoManager.getInstance().requestVodInfo(
                        AliPlayActivity.getCurrentVideo(activity).getId(),
                        activity,
                        new ReplayAuthCallback(this)
                );
            } else {
                Toast.makeText(activity, "超时，请重新点击列表播放", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
