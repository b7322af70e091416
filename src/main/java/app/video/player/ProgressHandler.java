/*
 * Handles main-thread messages for the player activity. Message 1, sent each second by
 * ProgressTicker2, refreshes the position. Message 2, sent every 30 seconds by HeartbeatTicker2,
 * rechecks login. Message 8 hides the loading indicator, and message 9 drops any queued 8.
 * Returning false lets the Handler run its own handleMessage afterwards.
 */
package app.video.player;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belraren.part_video.AliPlayActivity;

/** 播放进度Handler */
public class ProgressHandler implements Handler.Callback {
    final AliPlayActivity activity;
    public ProgressHandler(AliPlayActivity a){activity=a;}
    @Override
    public boolean handleMessage(Message msg){
        switch(msg.what){
            // Skipped during a user drag, so the ticker does not move the thumb under the finger.
            // Both bars and labels use whole seconds.
            case 1: if(!AliPlayActivity.isSeeking(activity)&&AliPlayActivity.isPlaying(activity)){
                int pos=(int)(activity.video.getCurrentPosition()/1000);
                int total=activity.video.getDuration()/1000;
                activity.seekv.setProgress(pos);activity.seekh.setProgress(pos);
                String timeStr=FormatUtils.formatTime(pos);
                activity.timev.setText(timeStr);
                activity.timeh.setText(timeStr+"/"+AliPlayActivity.getDurationText(activity));
                activity.checkNearEnd(pos, total);}break;
            case 8: if(activity.pb!=null)activity.pb.setVisibility(View.INVISIBLE);break;
            case 9: AliPlayActivity.getHandler(activity).removeMessages(8);break;
            case 2: if(AliPlayActivity.isResumed(activity)){AliPlayActivity.getPlayManager(activity).verifyLogin(activity,new PlayFailureListener(this));}break;
        }
        return false;
    }
}
