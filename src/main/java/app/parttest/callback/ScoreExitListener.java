/*
 * Dialog button handler on the score screen. It closes the running test screen, reached through
 * TestActivity's static instance when one exists, and then closes the score screen itself, so the
 * user does not return to the finished test.
 */
package app.parttest.callback;

import android.content.DialogInterface;

import com.belraren.part_test.activity.ScoreActivity;
import com.belraren.part_test.activity.TestActivity;

public class ScoreExitListener implements DialogInterface.OnClickListener {
    private final ScoreActivity activity;

    public ScoreExitListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (TestActivity.getInstance() != null) {
            TestActivity.getInstance().finish();
        }
        activity.finish();
    }
}
