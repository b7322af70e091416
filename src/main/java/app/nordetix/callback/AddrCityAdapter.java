/*
 * Renders each city row of the address picker. The row whose name equals the activity's chosen
 * city gets the main accent color, and every other row gets the default text color.
 */
package app.nordetix.callback;

import com.belraren.bean.AddrBean;
import com.belraren.lctiku.R;
import com.belraren.nordetix.AddAddrActivity;

import java.util.ArrayList;

import app.adapter.CommonAdapter;

public class AddrCityAdapter extends CommonAdapter<AddrBean.AddressBean.CBean> {
    private final AddrItemClickListener listener;

    public AddrCityAdapter(AddrItemClickListener listener, ArrayList list, int layoutRes) {
        super(list, layoutRes);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, AddrBean.AddressBean.CBean item) {
        // getN() must be non-null here, since equals is called on it. A null activity.city matches
        // no row.
        if (item.getN().equals(listener.activity.city)) {
            holder.setTextColor(R.id.tv, listener.activity.getResources().getColor(R.color.LC_MAIN));
        } else {
            holder.setTextColor(R.id.tv, listener.activity.getResources().getColor(R.color.blank33));
        }
        holder.setText(R.id.tv, item.getN());
    }
}
