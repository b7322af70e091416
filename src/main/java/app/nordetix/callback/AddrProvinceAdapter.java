/*
 * Renders each province row of the address picker, highlighting the row whose name equals the
 * activity's province field, which AddrItemClickListener sets on tap before redrawing the list.
 */
package app.nordetix.callback;

import com.belraren.bean.AddrBean;
import com.belraren.lctiku.R;
import com.belraren.nordetix.AddAddrActivity;

import java.util.ArrayList;

import app.adapter.CommonAdapter;

public class AddrProvinceAdapter extends CommonAdapter<AddrBean.AddressBean> {
    private final AddAddrActivity activity;

    public AddrProvinceAdapter(AddAddrActivity activity, ArrayList list, int layoutRes) {
        super(list, layoutRes);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, AddrBean.AddressBean item) {
        holder.setText(R.id.tv, item.getN());
        // Before any province is chosen, a null province matches no row, so every row gets the
        // default color.
        if (item.getN().equals(activity.province)) {
            holder.setTextColor(R.id.tv, activity.getResources().getColor(R.color.LC_MAIN));
        } else {
            holder.setTextColor(R.id.tv, activity.getResources().getColor(R.color.blank33));
        }
    }
}
