/*
 * Confirm button of the delete dialog; it passes the address held by its owning
 * DeleteAddressClickListener to the activity's deleteAddress.
 */
package app.nordetix.callback;

import android.content.DialogInterface;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DeleteAddressClickListener owner;

    public DeleteConfirmListener(DeleteAddressClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.adapter.activity.deleteAddress(owner.addressBean);
    }
}
