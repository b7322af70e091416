package app.parttest.callback;

import android.content.DialogInterface;

import com.belraren.part_test.activity.TestActivity;

/**
 * Clears the activity's timer-running flag when this dialog button is pressed.
 */
public class TestDialogClickListener implements DialogInterface.OnClickListener {
    private final TestActivity activity;

    public TestDialogClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitExam(false);
    }
}
