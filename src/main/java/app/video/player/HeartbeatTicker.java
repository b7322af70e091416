/*
 * Posts message 2 to activity.handler every 30 seconds while activity.video is non-null.
 * ProgressMessageHandler maps message 2 to refreshAuth.
 */
package app.video.player;

import com.belraren.part_video.VideoActivity;

public class HeartbeatTicker implements Runnable {

    public final VideoActivity activity;

    public HeartbeatTicker(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.video != null) {
            activity.handler.sendEmptyMessage(2);
            try {
                // An interrupt is only printed. The loop ends only when video becomes null.
                Thread.sleep(30000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
