/*
 * Handles the cancel button of the delete dialog by only dismissing it; the stored delete listener
 * is not read here.
 */
package app.adapter;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public final DeleteClickListener2 deleteListener;

    public CancelDialogListener(DeleteClickListener2 deleteListener) {

        this.deleteListener = deleteListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
