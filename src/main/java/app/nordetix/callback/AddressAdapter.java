/*
 * Binds each saved address of AddressActivity into a list row, and wires the row's edit and delete
 * buttons to listeners that call back into that activity.
 */
package app.nordetix.callback;

import app.adapter.CommonAdapter;

import com.belraren.bean.gson.AddressGsonBean;
import com.belraren.lctiku.R;
import com.belraren.nordetix.AddressActivity;

import java.util.ArrayList;

public class AddressAdapter extends CommonAdapter<AddressGsonBean.DataBean> {

    public final AddressActivity activity;

    public AddressAdapter(AddressActivity activity, ArrayList list, int layoutRes) {
        super(list, layoutRes);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, AddressGsonBean.DataBean data) {
        holder.setText(R.id.name, data.getSH_PERSON());
        holder.setText(R.id.phone, data.getMOBPHONE());
        holder.setText(R.id.address, data.getSH_ADDR());
        // IS_DEFAULT is compared with the literal "是" (yes); any other value shows the unchosen
        // icon.
        if (data.getIS_DEFAULT().equals("是")) {
            holder.setBackgroundOrImage(R.id.img, R.mipmap.addr_choosed);
        } else {
            holder.setBackgroundOrImage(R.id.img, R.mipmap.addr_unchoosed);
        }
        // Fresh listeners are made on every bind, so a recycled row acts on the address it
        // currently shows.
        holder.setOnClickListener(R.id.edit, new EditAddressClickListener(this, data));
        holder.setOnClickListener(R.id.delete, new DeleteAddressClickListener(this, data));
    }
}
