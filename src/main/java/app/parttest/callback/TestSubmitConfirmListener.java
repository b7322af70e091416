/*
 * Dialog button handler that submits the exam through submitExam(true), whichever button index is
 * passed.
 */
package app.parttest.callback;

import android.content.DialogInterface;

import com.belraren.part_test.activity.TestActivity;

public class TestSubmitConfirmListener implements DialogInterface.OnClickListener {
    public final TestActivity activity;

    public TestSubmitConfirmListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.submitExam(true);
    }
}
