/*
 * Dialog button handler that only dismisses the dialog the button belongs to, whichever button
 * index it receives.
 */
package app.parttest.callback;

import android.content.DialogInterface;

import com.belraren.part_test.activity.TestActivity;

public class TestDialogDismissListener implements DialogInterface.OnClickListener {
    public final TestActivity activity;

    public TestDialogDismissListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
