/*
 * Handler.Callback for messages posted by TestTimerTask, dispatching on message.what. Message 1
 * redraws the time, 2 forces exam submission and shows a notice, 3 moves on by clicking img_next,
 * and 21 updates the audio progress of the page on screen. Returning false lets the Handler's own
 * handleMessage run after this as well.
 */
package app.parttest.callback;

import android.os.Handler;
import android.os.Message;

import app.common.util.Logger;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_test.fragment.TestFragment;

public class TestTimerHandler implements Handler.Callback {
    public final TestActivity activity;

    public TestTimerHandler(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // Skips drawing once a countdown has stepped below zero.
                if (activity.time >= 0)
                    activity.showTime(activity.time);
                break;
            case 2:
                activity.submitExam(true);
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
                builder.setTitle("通知");
                builder.setMessage("考试时间已到，正在交卷..");
                activity.alertDialog = builder.create();
                // With setCancelable(false), the back key and outside taps cannot close the notice
                // while submission runs.
                activity.alertDialog.setCancelable(false);
                activity.alertDialog.show();
                break;
            case 3:
                activity.img_next.callOnClick();
                break;

            case 21:
                if (activity.audioPlaying) {
                    int currentSecond = (int) (activity.audioPlayer.getCurrentPosition() / 1000);
                    Logger.info("当前时间" + currentSecond + ":" + activity.audioRepeatSecond);
                    // The current page's item is cast to TestFragment, so every pager page must be
                    // a TestFragment while audio is playing.
                    TestFragment fragment = (TestFragment) activity.adapter.getItem(activity.viewPager.getCurrentItem());
                    // A length of 0, meaning a track shorter than one second, skips progress
                    // updates entirely.
                    if (activity.audioRepeatSecond > 0) {
                        // Needs an exact match: with a 95 s track, second 40 draws 40 of 95, while
                        // second 95 resets the bar to 0 and pauses.
                        if (currentSecond == activity.audioRepeatSecond) {
                            fragment.updateAudioProgress(0, activity.audioRepeatSecond);
                            activity.pauseAudio();
                        } else {
                            fragment.updateAudioProgress(currentSecond, activity.audioRepeatSecond);
                        }
                    }
                }
                break;
        }
        return false;
    }
}
