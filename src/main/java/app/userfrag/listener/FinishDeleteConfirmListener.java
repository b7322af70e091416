/*
 * Confirm button of a delete dialog on the finished list screen. It asks the activity to delete
 * the current record, passing the activity itself, and does not call dismiss.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.FinishListActivity;

public class FinishDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final FinishListActivity activity;

    public FinishDeleteConfirmListener(FinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteCurrentRecordFrom(activity);
    }
}
