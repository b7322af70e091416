/*
 * Posts message 2 to the activity's handler every 30 seconds while the activity has a video, which
 * drives ProgressHandler's periodic login check.
 */
package app.video.player;

import com.belraren.part_video.AliPlayActivity;

public class HeartbeatTicker2 implements Runnable {
    private final AliPlayActivity owner;
    public HeartbeatTicker2(AliPlayActivity a){owner=a;}
    @Override
    public void run(){
        while(owner.video!=null){
            AliPlayActivity.getHandler(owner).sendEmptyMessage(2);
            try{Thread.sleep(30000);}catch(InterruptedException e){e.printStackTrace();}
        }
    }
}
