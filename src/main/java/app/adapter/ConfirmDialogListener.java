/*
 * Handles the confirm button of the delete dialog by reporting the row's position to the
 * DownloadingAdapter's ActionListener with cancel set to false; removing the item is left to that
 * listener.
 */
package app.adapter;

import android.content.DialogInterface;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final DeleteClickListener2 deleteListener;

    public ConfirmDialogListener(DeleteClickListener2 deleteListener) {

        this.deleteListener = deleteListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        DownloadingAdapter.getListener(deleteListener.adapter).onItemStateChanged(deleteListener.position, false);
    }
}
