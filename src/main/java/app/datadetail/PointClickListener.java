/*
 * Opens the detail screen for a tapped point in the expandable list, passing that point's id and
 * name as the "id" and "title" extras.
 */
package app.datadetail;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.belraren.part_data.DataActivity;
import com.belraren.part_data.DataDetailActivity;

public class PointClickListener implements ExpandableListView.OnChildClickListener {
    public final DataActivity outer;

    public PointClickListener(DataActivity outer) {
        this.outer = outer;
    }

    @Override
    public boolean onChildClick(ExpandableListView listView, View view, int groupPosition, int childPosition, long id) {
        // The selection is marked in the adapter before launching; returning false leaves the
        // click unconsumed for the list.
        outer.adapter.setSelection(groupPosition, childPosition);
        Intent intent = new Intent(outer, DataDetailActivity.class);
        intent.putExtra("id", outer.childList.get(groupPosition).get(childPosition).getId());
        intent.putExtra("title", outer.childList.get(groupPosition).get(childPosition).getName());
        outer.startActivity(intent);
        return false;
    }
}
