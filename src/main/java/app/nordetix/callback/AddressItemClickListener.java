/*
 * Reacts to a tap on an address row in AddressActivity. It marks that address as selected and asks
 * the activity to send an update request built from the address's fields.
 */
package app.nordetix.callback;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.base.BaseApplication;
import com.belraren.bean.json.UpdateAddressJson;
import com.belraren.nordetix.AddressActivity;

public class AddressItemClickListener implements AdapterView.OnItemClickListener {

    public final AddressActivity host;

    public AddressItemClickListener(AddressActivity host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        host.selectedAddress = host.addressList.get(position);
        UpdateAddressJson json = new UpdateAddressJson();
        // Sign and uid come from stored preferences, so the request carries the user's stored
        // values alongside the tapped address's id, name, address and phone.
        json.setSign(BaseApplication.preferences.getString("sign"));
        json.setUid(BaseApplication.preferences.getString("uid"));
        json.setName(host.addressList.get(position).getSH_PERSON());
        json.setAddress(host.addressList.get(position).getSH_ADDR());
        json.setId(host.addressList.get(position).getID());
        json.setPhone(host.addressList.get(position).getMOBPHONE());
        host.updateAddress(json);
    }

}
