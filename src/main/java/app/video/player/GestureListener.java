/*
 * Turns scroll gestures over a player view into seek, volume and brightness changes by reading and
 * writing the public state of its TouchGestureController. onDown records the start point. onScroll
 * then treats mostly horizontal movement as a seek offset, and treats vertical movement on the
 * volume or brightness side as a change to that level. A single tap clicks the view.
 */
package app.video.player;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.common.util.DensityUtil;

public class GestureListener implements GestureDetector.OnGestureListener {
    private final TouchGestureController controller;
    private float downX,downY,lastY;
    /**
     * Starting level in percent. It is read once per gesture on the first vertical move and then
     * offset by delta.
     */
    private int level;
    public GestureListener(TouchGestureController c){controller=c;level=0;}
    @Override public boolean onDown(MotionEvent e){downX=e.getX();downY=e.getY();return true;}
    @Override
    public boolean onScroll(MotionEvent e1,MotionEvent e2,float dx,float dy){
        if(!controller.scrollable||e1==null||e2==null)return false;
        // 横向滑动调节进度，纵向滑动调节音量或亮度
        if(Math.abs(dx)>Math.abs(dy)){
            // Once a vertical gesture is adjusting volume or brightness, sideways movement is
            // swallowed instead of starting a seek.
            if(controller.volumeActive||controller.brightnessActive)return true;
            if(!controller.seekEnabled)return true;
            controller.seeking=true;
            // The offset is proportional to total horizontal travel: a 540 px swipe on a 1080 px
            // wide view with seekStep 300 gives 150.
            controller.seekDelta=(long)((e2.getX()-e1.getX())/controller.view.getWidth()*controller.seekStep);
            if(controller.listener!=null)controller.listener.onSeekProgress((int)controller.seekDelta);
            return false;
        }
        if(controller.seeking)return true;
        lastY=e2.getY();
        // Vertical travel from the down point, as a percentage of screen height, positive when
        // moving up. Down at 800 and now at 600 on a 2000 px screen gives 10.
        int delta=(int)(downY-lastY)*100/DensityUtil.getScreenHeight(controller.mContext);
        if(ScreenUtil.isVolumeArea(controller.mContext,(int)e1.getX())){
            controller.volumeActive=true;
            if(!controller.volumeInit){controller.volumeInit=true;level=controller.getVolume();}
            int value=level+delta;
            if(value>100)value=100; else if(value<0)value=0;
            controller.setVolume(value);
            controller.overlay.showVolume(value);
            return true;
        }
        if(ScreenUtil.isBrightnessArea(controller.mContext,(int)e1.getX())){
            controller.brightnessActive=true;
            // Brightness is read on a 0 to 255 scale and converted to percent, so 128 gives 50.
            // The set below converts back, so 60 becomes 153.
            if(!controller.brightnessInit){controller.brightnessInit=true;level=controller.getBrightness((Activity)controller.mContext)*100/255;}
            int value=level+delta;
            if(value>100)value=100; else if(value<0)value=0;
            controller.setBrightness((Activity)controller.mContext,value*255/100);
            controller.overlay.showBrightness(value);
        }
        return false;
    }
    @Override public boolean onFling(MotionEvent e1,MotionEvent e2,float vx,float vy){return false;}
    @Override public void onLongPress(MotionEvent e){}
    @Override public boolean onSingleTapUp(MotionEvent e){controller.view.performClick();return false;}
    @Override public void onShowPress(MotionEvent e){}
}
