/*
 * Dialog button handler that only closes the test screen. It ignores the dialog and the button
 * pressed and submits nothing.
 */
package app.parttest.callback;

import android.content.DialogInterface;

import com.belraren.part_test.activity.TestActivity;

public class TestFinishClickListener implements DialogInterface.OnClickListener {
    private final TestActivity activity;

    public TestFinishClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
