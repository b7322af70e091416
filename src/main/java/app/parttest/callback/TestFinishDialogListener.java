/*
 * Any dialog button this is attached to finishes TestActivity without sending answers. The dialog
 * and the button index are ignored.
 */
package app.parttest.callback;

import android.content.DialogInterface;

import com.belraren.part_test.activity.TestActivity;

public class TestFinishDialogListener implements DialogInterface.OnClickListener {
    private final TestActivity activity;

    public TestFinishDialogListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
