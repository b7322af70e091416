/*
 * Handles a long press on an address row by showing a delete confirmation; the row position and
 * this listener are handed to SelectAddressClickListener, which ConfirmDialog receives as its
 * click listener.
 */
package app.nordetix.callback;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.nordetix.AddressActivity;

import app.base.ui.ConfirmDialog;

/**
 * AddressActivity 地址列表的 OnItemLongClickListener；长按时弹确认删除。
 */
public class AddressLongClickListener implements AdapterView.OnItemLongClickListener {

    public final AddressActivity activity;

    public AddressLongClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ConfirmDialog.showConfirmDialog(activity, "您要删除该地址吗?",
                new SelectAddressClickListener(this, position));
        // Returning true marks the long press as consumed, so the list does not also treat it as
        // an ordinary item click.
        return true;
    }
}
