/*
 * Loop that drives TestActivity's clock and audio ticks. Each second while the activity is
 * resumed, it posts message 21 and steps the time counter. It then posts message 1 for display, or
 * message 2 when a timed exam reaches zero. The loop ends only when img_back becomes null; an
 * interrupt is printed and the loop goes on.
 */
package app.parttest.callback;

import android.view.View;

import com.belraren.part_test.activity.TestActivity;

public class TestTimerTask implements Runnable {
    public final TestActivity activity;

    public TestTimerTask(TestActivity activity) {
        this.activity = activity;
    }

    // Ticks once a second until the activity's views are released.
    @Override
    public void run() {
        while (activity.img_back != null) {
            if (activity.resumed) {
                activity.handler.sendEmptyMessage(21);
                // The counter moves only while it is between 0 and 29999. Counting up from 29999
                // reaches 30000 and then stops; counting down from 0 reaches -1 and then stops.
                if (activity.time >= 0 && activity.time < 30000) {
                    // A non-null ExamTime makes the counter a countdown; otherwise it counts
                    // elapsed seconds upward.
                    if (activity.ExamTime != null)
                        activity.time--;
                    else
                        activity.time++;
                    // Counting down from 1 gives 0, so no display message is sent; outside
                    // analysis mode, message 2 then submits the exam.
                    if (activity.time != 0) {
                        if (activity.testtime.getVisibility() == View.VISIBLE)
                            activity.handler.sendEmptyMessage(1);
                    } else {
                        if (!activity.analysisMode) {
                            if (activity.ExamTime != null)
                                activity.handler.sendEmptyMessage(2);
                        }
                    }
                }
            }
            try {
                // The sleep blocks the calling thread for a second on every pass, so running this
                // loop on the main thread would freeze it.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
