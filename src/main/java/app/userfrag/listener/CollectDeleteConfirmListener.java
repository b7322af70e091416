/*
 * Confirm button of a delete dialog on the collect list screen: it asks the activity to delete the
 * current record, passing the activity itself, and then dismisses the dialog.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.CollectListActivity;

public class CollectDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final CollectListActivity activity;

    public CollectDeleteConfirmListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteCurrentRecordFrom(activity);
        dialog.dismiss();
    }
}
