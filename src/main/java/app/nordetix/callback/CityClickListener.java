/*
 * Handles a city pick in the address picker of AddAddrActivity. It stores the city, moves the
 * picker to the district tab and fills that tab with the chosen city's districts.
 */
package app.nordetix.callback;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.lctiku.R;
import com.belraren.nordetix.AddAddrActivity;

import java.util.ArrayList;

public class CityClickListener implements AdapterView.OnItemClickListener {

    public final AddAddrActivity host;

    public CityClickListener(AddAddrActivity host) {
        this.host = host;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        host.city = host.cityList.get(position).getN();
        // Redraws the city list so its rows reflect the newly chosen city.
        host.cityAdapter.notifyDataSetChanged();
        host.rb_shi.setText(host.city);
        host.rb_qu.setVisibility(View.VISIBLE);
        // "请选择" (please choose) stays on the district tab until DistrictClickListener replaces it
        // with a district name.
        host.rb_qu.setText("请选择");
        host.lv_qu.setVisibility(View.VISIBLE);
        host.rb_qu.setChecked(true);
        host.districtList = new ArrayList<>();
        for (int i = 0; i < host.cityList.get(position).getA().size(); i++) {
            host.districtList.add(host.cityList.get(position).getA().get(i));
        }
        // A new adapter over a fresh list replaces the previous city's districts. It receives this
        // listener so it can read host.district for highlighting.
        host.districtAdapter = new DistrictAdapter(this, host.districtList, R.layout.item_lv_addaddress);
        host.lv_qu.setAdapter(host.districtAdapter);
    }
}
