/*
 * Cancel button of the delete-address dialog; it closes the dialog and leaves the address list
 * untouched.
 */
package app.nordetix.callback;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public final DeleteAddressClickListener owner;

    public DismissClickListener(DeleteAddressClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
