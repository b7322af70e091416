/*
 * Keeps the time labels in step with a seek bar and brackets a drag with the activity's seeking
 * flag, which pauses ProgressHandler's position updates.
 */
package app.video.player;

import android.view.View;
import android.widget.SeekBar;

import com.belraren.part_video.AliPlayActivity;

/** SeekBar监听 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final AliPlayActivity activity;
    public SeekBarListener(AliPlayActivity a){activity=a;}
    @Override
    public void onProgressChanged(SeekBar sb,int progress,boolean fromUser){
        // Also runs for programmatic updates, since fromUser is not checked.
        activity.timev.setText(FormatUtils.formatTime(progress));
        activity.timeh.setText(FormatUtils.formatTime(progress));
    }
    @Override public void onStartTrackingTouch(SeekBar sb){AliPlayActivity.setSeeking(activity,true);}
    @Override
    public void onStopTrackingTouch(SeekBar sb){
        // With no video or a zero duration, the drag is dropped and the flag cleared. Otherwise
        // the flag stays set here and the loading view shows while the player seeks.
        if(activity.video==null||activity.video.getDuration()==0){AliPlayActivity.setSeeking(activity,false);}
        else{activity.seekpb.setVisibility(View.VISIBLE);activity.video.seekTo(sb.getProgress()*1000);}
    }
}
