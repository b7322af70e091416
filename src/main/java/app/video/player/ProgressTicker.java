/*
 * Posts message 1 to activity.handler every second while activity.video is non-null.
 * ProgressMessageHandler turns that message into a progress update.
 */
package app.video.player;

import com.belraren.part_video.VideoActivity;

public class ProgressTicker implements Runnable {

    public final VideoActivity activity;

    public ProgressTicker(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.video != null) {
            activity.handler.sendEmptyMessage(1);
            try {
                // An interrupt is only printed, and the loop continues until video is null.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
