package app.userfrag.lists;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_userfrag.fragment.FinishListFragment;

/**
 * 删除按钮
 */
public class FinishRecordLongClickListener implements AdapterView.OnItemLongClickListener {
    public final FinishListFragment outer;

    public FinishRecordLongClickListener(FinishListFragment outer) {
        this.outer = outer;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (FinishListFragment.getListener(outer) != null) {
            FinishListFragment.setSelectedPosition(outer, position - 1);
            FinishListFragment.getListener(outer).delete(FinishListFragment.getItems(outer).get(FinishListFragment.getSelectedPosition(outer)).getR_ID());
        }
        return true;
    }
}
