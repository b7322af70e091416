/*
 * Confirm button of a delete dialog on the error list screen: it asks the activity to delete the
 * current record, passing the activity itself, then dismisses the dialog.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.ErrorListActivity;

public class ErrorDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final ErrorListActivity activity;

    public ErrorDeleteConfirmListener(ErrorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteCurrentRecordFrom(activity);
        dialog.dismiss();
    }
}
