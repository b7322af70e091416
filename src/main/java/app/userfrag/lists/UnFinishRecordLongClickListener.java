/*
 * Passes a long-pressed unfinished record's R_ID to the fragment's delete listener.
 */
package app.userfrag.lists;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_userfrag.fragment.UnFinishListFragment;

/**
 * 删除按钮
 */
public class UnFinishRecordLongClickListener implements AdapterView.OnItemLongClickListener {
    public final UnFinishListFragment outer;

    public UnFinishRecordLongClickListener(UnFinishListFragment outer) {
        this.outer = outer;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (outer.listener != null) {
            // selectedPosition is set first so the fragment can find the row after deleting;
            // position 1 maps to index 0.
            outer.selectedPosition = position - 1;
            outer.listener.delete(outer.list.get(outer.selectedPosition).getR_ID());
        }
        // The press is always consumed, so no item click follows even when no listener is set.
        return true;
    }
}
