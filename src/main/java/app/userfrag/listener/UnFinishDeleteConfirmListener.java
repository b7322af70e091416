/*
 * Confirm button of a delete dialog on the unfinished list screen. It calls the activity's
 * deleteRecord with no arguments and does not call dismiss.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.UnFinishListActivity;

public class UnFinishDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final UnFinishListActivity activity;

    public UnFinishDeleteConfirmListener(UnFinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteRecord();
    }
}
