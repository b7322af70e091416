/*
 * Dialog button handler for the collect list screen that repeats the clear-all request for the
 * stored delete id and closes the dialog.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.CollectListActivity;

public class CollectRetryListener implements DialogInterface.OnClickListener {
    private final CollectListActivity activity;

    public CollectRetryListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calls clearAllRecordsFrom with the stored delete id, then closes the dialog.
        activity.clearAllRecords(activity.deleteId);
        // deleteId is read when the button is pressed, so it holds whatever value the activity
        // stored last.
        dialog.dismiss();
    }
}
