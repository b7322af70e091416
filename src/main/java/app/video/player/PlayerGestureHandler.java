/*
 * Answers gesture callbacks for the player activity in whole seconds. computeSeek previews a
 * target time and shows the seek overlay without seeking, and seekTo performs the jump.
 */
package app.video.player;

import android.view.View;

import com.belraren.part_video.AliPlayActivity;

/** 手势回调 */
public class PlayerGestureHandler implements GestureOverlay2.GestureCallback {
    private final AliPlayActivity activity;
    public PlayerGestureHandler(AliPlayActivity a){activity=a;}
    @Override
    public int computeSeek(int delta){
        int cur=(int)(activity.video.getCurrentPosition()/1000);
        // A current position of 65000 ms is 65 s, so a delta of 30 gives 95, which seekTo later
        // turns back into 95000 ms.
        int target=cur+delta;
        activity.progress.setText(FormatUtils.formatTime(target));
        activity.center.setVisibility(View.VISIBLE);
        activity.bg.setVisibility(View.VISIBLE);
        return target;
    }
    @Override public void seekTo(int sec){activity.video.seekTo(sec*1000);}
    @Override public boolean isLandscape(){return AliPlayActivity.isFullscreen(activity);}
}
