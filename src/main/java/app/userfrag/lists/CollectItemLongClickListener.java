package app.userfrag.lists;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_userfrag.fragment.CollectListFragment;

public class CollectItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final CollectListFragment fragment;

    public CollectItemLongClickListener(CollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (CollectListFragment.getCallback(fragment) != null) {
            // Stores the header-adjusted index on the fragment before asking the callback to
            // delete by tid.
            CollectListFragment.setSelectedPos(fragment, position - 1);
            CollectListFragment.getCallback(fragment).delete(CollectListFragment.getItems(fragment).get(CollectListFragment.getSelectedPos(fragment)).getTid());
        }
        // Always consumes the long press, so no item click follows it.
        return true;
    }
}
