/*
 * Negative-button handler for the confirm dialog. It only closes the dialog.
 */
package app.base.ui;

import android.content.DialogInterface;

public final class ConfirmDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
