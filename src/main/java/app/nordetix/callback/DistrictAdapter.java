/*
 * Lists the district names of the chosen city, coloring the currently selected district with
 * LC_MAIN and all others with blank33. It reaches AddAddrActivity through the CityClickListener
 * that built it.
 */
package app.nordetix.callback;

import app.adapter.CommonAdapter;

import com.belraren.lctiku.R;
import com.belraren.nordetix.AddAddrActivity;

import java.util.ArrayList;

public class DistrictAdapter extends CommonAdapter<String> {
    public final CityClickListener clickListener;

    public DistrictAdapter(CityClickListener clickListener, ArrayList list, int layoutRes) {
        super(list, layoutRes);
        this.clickListener = clickListener;
    }

    @Override
    public void convert(ViewHolder holder, String data) {
        // data is the receiver of equals, so a null host.district simply yields false.
        if (data.equals(clickListener.host.district)) {
            holder.setTextColor(R.id.tv, clickListener.host.getResources().getColor(R.color.LC_MAIN));
        } else {
            holder.setTextColor(R.id.tv, clickListener.host.getResources().getColor(R.color.blank33));
        }
        holder.setText(R.id.tv, data);
    }
}
