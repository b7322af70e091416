/*
 * Edit button of an address row; it hands the address bound at creation time to
 * AddressActivity.editAddress.
 */
package app.nordetix.callback;

import android.view.View;

import com.belraren.bean.gson.AddressGsonBean;
import com.belraren.nordetix.AddressActivity;

public class EditAddressClickListener implements View.OnClickListener {

    public final AddressAdapter adapter;
    public final AddressGsonBean.DataBean addressBean;

    public EditAddressClickListener(AddressAdapter adapter, AddressGsonBean.DataBean data) {
        this.adapter = adapter;
        this.addressBean = data;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.editAddress(addressBean);
    }
}
