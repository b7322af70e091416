/*
 * Attaches to a view as its touch listener and feeds every event to a GestureDetector driven by
 * GestureListener, which reads and changes this class's public fields directly. Volume goes
 * through the music stream and brightness through BrightnessUtil. On finger up it reports either a
 * finished seek or a single tap to the callback. It then clears all per-gesture flags so the next
 * touch starts fresh.
 */
package app.video.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class TouchGestureController implements View.OnTouchListener {
    public interface GestureCallback { void onSingleTap(); void onSeekFinished(int delta); void onSeekProgress(int delta); }

    public Context mContext;
    public GestureDetector gestureDetector;
    public View view;
    public int total=0, current=0;
    public int seekStep=300;
    public boolean touchable=true;
    public boolean seekEnabled=true;
    public boolean scrollable=true;
    public GestureOverlay overlay;
    public long seekDelta=-1L;
    public boolean seeking=false;
    public boolean volumeActive=false;
    public boolean brightnessActive=false;
    /**
     * Last value passed to setBrightness, or -1 before any call. getBrightness prefers it over
     * reading the screen.
     */
    public int savedBrightness=-1;
    public GestureCallback listener;
    public AudioManager audioManager;
    public boolean volumeInit=false, brightnessInit=false;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init builds the detector.
     */
    public final GestureDetector.OnGestureListener gestureListener=new GestureListener(this);

    public TouchGestureController(Context ctx,View v){mContext=ctx;view=v;init();}
    /**
     * The music stream's volume as percent, e.g. 7 of 15 gives 46.
     */
    public int getVolume(){return audioManager==null?0:audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)*100/audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);}
    public final void init(){
        audioManager=(AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        gestureDetector=new GestureDetector(mContext,gestureListener);
        if(view!=null)view.setOnTouchListener(this);
    }
    @Override
    public boolean onTouch(View v,MotionEvent e){
        if(!touchable)return false;
        switch(e.getAction()){
            case MotionEvent.ACTION_UP:
                // seekDelta is reset to -1 after each gesture, so only a drag whose offset exceeds
                // 10 in either direction counts as a seek. Smaller offsets fall through to tap
                // handling.
                if(Math.abs(seekDelta)>10){
                    if(listener!=null)listener.onSeekFinished((int)seekDelta);
                }else if(!brightnessActive&&!volumeActive){
                    listener.onSingleTap();
                }
            // ACTION_UP has no break and continues here, so lifts and cancels share this reset.
            case MotionEvent.ACTION_CANCEL:
                volumeActive=false;brightnessActive=false;seeking=false;volumeInit=false;brightnessInit=false;
                overlay.dismiss();seekDelta=-1L;
                return gestureDetector.onTouchEvent(e);
            default:return gestureDetector.onTouchEvent(e);
        }
    }
    public void setTouchable(boolean flag){touchable=flag;}
    public void setVolume(int pct){
        if(audioManager==null)return;
        if(pct>=0&&pct<=100){
            int max=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The percentage is scaled to the stream's steps by integer division, so 50 percent of
            // 15 steps sets 7. Values outside 0 to 100 are ignored.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,pct*max/100,0);
        }
    }
    public int getBrightness(Activity act){return savedBrightness!=-1?savedBrightness:BrightnessUtil.getScreenBrightness(act);}
    public void setBrightness(Activity act,int pct){savedBrightness=pct;BrightnessUtil.setScreenBrightness(act,pct);}
    public void setListener(GestureCallback cb){listener=cb;}
    public void setOverlay(GestureOverlay o){overlay=o;}
}
