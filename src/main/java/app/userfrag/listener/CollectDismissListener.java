/*
 * Dialog button handler for the collect list screen that only dismisses the dialog; onClick never
 * uses the stored activity reference.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.CollectListActivity;

public class CollectDismissListener implements DialogInterface.OnClickListener {
    private final CollectListActivity activity;

    public CollectDismissListener(CollectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
