/*
 * Handles a tap on a province in the address picker. It records the province, resets the city and
 * district tabs, and fills the city list with that province's cities through a new
 * AddrCityAdapter, which reads the chosen city back through this listener's activity field.
 */
package app.nordetix.callback;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.lctiku.R;
import com.belraren.nordetix.AddAddrActivity;

import java.util.ArrayList;

public class AddrItemClickListener implements AdapterView.OnItemClickListener {
    final AddAddrActivity activity;

    public AddrItemClickListener(AddAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.province = activity.provinceList.get(position).getN();
        // The province must be stored before this refresh so the province adapter moves the
        // highlight to the tapped row.
        activity.provinceAdapter.notifyDataSetChanged();
        activity.rb_sheng.setText(activity.province);
        activity.rb_qu.setVisibility(View.INVISIBLE);
        activity.rb_shi.setText("请选择");
        activity.rb_qu.setText("请选择");
        activity.lv_qu.setVisibility(View.INVISIBLE);
        activity.rb_shi.setVisibility(View.VISIBLE);
        activity.rb_shi.setChecked(true);
        activity.lv_shi.setVisibility(View.VISIBLE);

        // A fresh list each time keeps the cities of a previously tapped province out of the new
        // adapter.
        activity.cityList = new ArrayList<>();
        activity.cityList.addAll(activity.provinceList.get(position).getC());
        activity.cityAdapter = new AddrCityAdapter(this, activity.cityList, R.layout.item_lv_addaddress);
        activity.lv_shi.setAdapter(activity.cityAdapter);
        activity.cityAdapter.notifyDataSetChanged();
    }
}
