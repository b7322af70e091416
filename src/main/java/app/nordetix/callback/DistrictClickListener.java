/*
 * Handles a district pick by storing it on AddAddrActivity, showing it on the district tab, hiding
 * the picker panel and writing the full region to tv_position.
 */
package app.nordetix.callback;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.nordetix.AddAddrActivity;

public class DistrictClickListener implements AdapterView.OnItemClickListener {

    public final AddAddrActivity host;

    public DistrictClickListener(AddAddrActivity host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        host.district = host.districtList.get(position);
        host.rb_qu.setText(host.district);
        // Redraws the list so the new district takes the highlight color in DistrictAdapter.
        host.districtAdapter.notifyDataSetChanged();
        host.re_select.setVisibility(View.INVISIBLE);
        // The parts are joined with "|", so province A, city B and district C show as "A|B|C".
        host.tv_position.setText(
                host.province + "|" +
                        host.city + "|" +
                        host.district
        );
    }
}
