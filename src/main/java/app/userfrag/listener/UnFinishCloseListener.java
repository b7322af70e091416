/*
 * Dialog button handler for the unfinished list screen that only dismisses the dialog; onClick
 * never uses the stored activity reference.
 */
package app.userfrag.listener;

import android.content.DialogInterface;

import com.belraren.part_userfrag.activity.UnFinishListActivity;

public class UnFinishCloseListener implements DialogInterface.OnClickListener {
    private final UnFinishListActivity activity;

    public UnFinishCloseListener(UnFinishListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
