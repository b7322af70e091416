/*
 * Posts message 1 to the activity's handler about once a second until the activity's video becomes
 * null. It sleeps between posts, so it needs a background thread.
 */
package app.video.player;

import com.belraren.part_video.AliPlayActivity;

public class ProgressTicker2 implements Runnable {
    private final AliPlayActivity owner;
    public ProgressTicker2(AliPlayActivity a){owner=a;}
    @Override
    public void run(){
        while(owner.video!=null){
            AliPlayActivity.getHandler(owner).sendEmptyMessage(1);
            try{Thread.sleep(1000);}catch(InterruptedException e){e.printStackTrace();}
        }
    }
}
