/*
 * Dialog button that deletes an address. The position is captured when the dialog is built and
 * looked up in the activity's addressList only when the button is clicked.
 */
package app.nordetix.callback;

import android.content.DialogInterface;

import com.belraren.nordetix.AddressActivity;

public class SelectAddressClickListener implements DialogInterface.OnClickListener {

    public final AddressLongClickListener longClickListener;
    public final int position;

    public SelectAddressClickListener(AddressLongClickListener longClickListener, int position) {
        this.longClickListener = longClickListener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        longClickListener.activity.deleteAddress(longClickListener.activity.addressList.get(position));
    }

}
