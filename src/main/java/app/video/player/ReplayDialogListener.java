/*
 * Handles the replay dialog button. If replay is false, or the cache status is 4, it seeks to 0
 * and restarts playback locally. Otherwise it shows pb and requests new VOD info, and
 * RestartAuthCallback plays from 0. With replay true and no current video it shows a toast.
 */
package app.video.player;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import app.download.VodInfoManager;
import app.common.util.Logger;
import com.belraren.part_video.AliPlayActivity;

/**
 * 重播确认弹窗回调
 */
public class ReplayDialogListener implements DialogInterface.OnClickListener {

    public final AliPlayActivity activity;
    public final boolean replay;

    public ReplayDialogListener(AliPlayActivity activity, boolean replay) {
        this.activity = activity;
        this.replay = replay;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Once the player is gone, the click does nothing, and the seeking flag stays unchanged.
        if (activity.video == null) return;

        // The seeking flag is set before any branch runs, including the toast path.
        AliPlayActivity.setSeeking(activity, true);

        if (replay) {
            if (AliPlayActivity.getCurrentVideo(activity) != null) {
                // setSortById returns a status for this video id and index. Only status 4 takes
                // the local seek path.
                int downloadStatus = AliPlayActivity.getCacheManager(activity)
                        .setSortById(AliPlayActivity.getCurrentVideo(activity).getId(),
                                AliPlayActivity.getCurrentVideo(activity).getSelfIndex(),
                                null);
                if (downloadStatus == 4) {
                    Logger.info("nmdwsm");
                    activity.video.seekTo(0L);
                    AliPlayActivity.startPlayback(activity);
                } else {
                    Logger.info("重新开始播放");
                    // RestartAuthCallback hides it again only on failure.
                    activity.pb.setVisibility(View.VISIBLE);
                    VodInfoManager.getInstance().requestVodInfo(
                            AliPlayActivity.getCurrentVideo(activity).getId(),
                            activity,
                            new RestartAuthCallback(this)
                    );
                }
            } else {
                Toast.makeText(activity, "请退出重试", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With replay false, no cache check or network request runs.
            activity.video.seekTo(0L);
            AliPlayActivity.startPlayback(activity);
        }
    }
}
