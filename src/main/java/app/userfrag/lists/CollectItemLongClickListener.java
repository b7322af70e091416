/*
 * On a long press, stores the entry's list index (position minus the header row) in selectedPos
 * and asks the fragment's callback to delete that entry's tid. Returning true consumes the press,
 * so no normal click follows.
 */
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
        if (fragment.callback != null) {
            fragment.selectedPos = position - 1;
            fragment.callback.delete(fragment.list.get(fragment.selectedPos).getTid());
        }
        return true;
    }
}
