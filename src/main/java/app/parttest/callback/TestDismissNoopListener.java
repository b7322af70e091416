/*
 * Dismiss listener whose callback has an empty body, so a dialog closing through it triggers
 * nothing further on the test screen.
 */
package app.parttest.callback;

import android.content.DialogInterface;

import com.belraren.part_test.activity.TestActivity;

public class TestDismissNoopListener implements DialogInterface.OnDismissListener {
    public final TestActivity activity;

    public TestDismissNoopListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // 不管
    }
}
