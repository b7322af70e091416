package app.parttest.callback;

import android.os.Handler;
import android.os.Message;

import app.common.util.Logger;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_test.fragment.TestFragment;

/**
 * Handles the message codes posted for the test screen: 1, 2, 3 and 21.
 */
public class TestTimerHandler implements Handler.Callback {
    public final TestActivity activity;

    public TestTimerHandler(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // Message 1 is posted by TestTimerTask only while testtime is visible. It
                // re-applies the current time, and only when it is not negative.
                if (TestActivity.getTime(activity) >= 0)
                    TestActivity.setTime(activity, TestActivity.getTime(activity));
                break;
            case 2:
                // Submission starts before the dialog is built. The dialog is made non-cancelable,
                // so it cannot be dismissed while the paper is handed in.
                TestActivity.submitExam(activity, true);
                a.b.g.a.l.a_2 builder = new a.b.g.a.l.a_2(activity);
                builder.setTitle("通知");
                builder.setMessage("考试时间已到，正在交卷..");
                TestActivity.setPopupDialog(activity, builder.create());
                TestActivity.getPopupDialog(activity).setCancelable(false);
                TestActivity.getPopupDialog(activity).show();
                break;
            case 3:
                // This simulates a tap on the next button, so the same handling as a real tap
                // runs.
                activity.img_next.callOnClick();
                break;

            case 21:
                if (TestActivity.isAudioPlaying(activity)) {
                    // The value is divided by 1000 and truncated, e.g. 12 800 gives 12.
                    int currentSecond = (int) (TestActivity.getAudioPlayer(activity).jc() / 1000);
                    Logger.info("当前时间" + currentSecond + ":" + TestActivity.getAudioRepeatSecond(activity));
                    TestFragment fragment = (TestFragment) TestActivity.getAdapter(activity).getItem(activity.vpg.getCurrentItem());
                    // Only a positive repeat second drives progress. The check is exact equality,
                    // so the pause fires only on a tick that lands on that second.
                    if (TestActivity.getAudioRepeatSecond(activity) > 0) {
                        if (currentSecond == TestActivity.getAudioRepeatSecond(activity)) {
                            fragment.updateAudioProgress(0, TestActivity.getAudioRepeatSecond(activity));
                            activity.pauseAudio();
                        } else {
                            fragment.updateAudioProgress(currentSecond, TestActivity.getAudioRepeatSecond(activity));
                        }
                    }
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
