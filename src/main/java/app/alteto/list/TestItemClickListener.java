/*
 * Handles taps on rows of List2Activity's test list. An open row becomes the highlighted
 * selection, the adapter redraws, and ModeSelectActivity is started with the row's name and id
 * plus the screen title and module id. A row that is not open only shows a short toast.
 */
package app.alteto.list;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belraren.part_test.activity.ModeSelectActivity;
import com.belraren.part_alteto.List2Activity;

public class TestItemClickListener implements AdapterView.OnItemClickListener {
    private final List2Activity activity;

    public TestItemClickListener(List2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used as an index into activity.dataList, so that list must hold the same
        // rows, in the same order, that the adapter shows.
        if (activity.dataList.get(position).isOpen()) {
            activity.select = position;
            activity.updatePosition = position;
            // select is set before the redraw because TestListAdapter compares each row's position
            // with it when choosing the name colour.
            activity.adapter.notifyDataSetChanged();
            // The extras are read under the keys "name", "name_main", "mid" and "tid".
            Intent intent = new Intent(activity, ModeSelectActivity.class);
            intent.putExtra("name", activity.dataList.get(position).getName());
            intent.putExtra("name_main", activity.title);
            intent.putExtra("mid", activity.moduleId);
            intent.putExtra("tid", activity.dataList.get(position).getId());
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "暂时无法打开，请联系客服：400-000-0000", Toast.LENGTH_SHORT).show();
        }
    }
}
