/*
 * Keeps the favorites list in step when a group's question count changes. onChanged finds the
 * first entry whose tid equals the id, removes it when the count reaches 0 or stores the new
 * count, then refreshes the empty view; no match changes nothing.
 */
package app.userfrag.lists;

import app.base.ChangeListener;

import com.belraren.part_userfrag.fragment.CollectListFragment;

public class CollectCountListener implements ChangeListener {
    public final CollectListFragment fragment;

    public CollectCountListener(CollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(int id, int count) {
        if (fragment.list == null) {
            return;
        }
        for (int i = 0; i < fragment.list.size(); i++) {
            if (fragment.list.get(i).getTid() == id) {
                if (count == 0) {
                    fragment.list.remove(i);
                } else {
                    fragment.list.get(i).setCount(count);
                }
                fragment.updateEmptyView();
                return;
            }
        }
    }
}
