/*
 * Opens TestActivity for the tapped favorites entry, passing its title, tid and mid along with
 * type 2 and the jx flag set to true.
 */
package app.userfrag.lists;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_userfrag.fragment.CollectListFragment;

public class CollectItemClickListener implements AdapterView.OnItemClickListener {
    public final CollectListFragment fragment;

    public CollectItemClickListener(CollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is a header row, so position 3 maps to list index 2; rows past the data, such
        // as a footer, stop at the size check.
        int pos = position - 1;
        if (pos >= fragment.list.size()) {
            return;
        }
        Intent intent = new Intent(fragment.activity, TestActivity.class);
        intent.putExtra("name", fragment.list.get(pos).getTitle());
        intent.putExtra("tid", fragment.list.get(pos).getTid());
        intent.putExtra("mid", fragment.list.get(pos).getMid());
        intent.putExtra("type", 2);
        intent.putExtra("jx", true);
        fragment.activity.startActivity(intent);
    }
}
