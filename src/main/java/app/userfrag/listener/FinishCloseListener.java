/*
 * Dialog button handler for the finished list screen that only dismisses the dialog; onClick never
 * uses the stored activity reference.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.FinishListActivity;

public class FinishCloseListener implements DialogInterface.OnClickListener {
    private final FinishListActivity activity;

    public FinishCloseListener(FinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
