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
        if (CollectListFragment.getItems(fragment) == null) {
            return;
        }
        for (int i = 0; i < CollectListFragment.getItems(fragment).size(); i++) {
            if (CollectListFragment.getItems(fragment).get(i).getTid() == id) {
                if (count == 0) {
                    CollectListFragment.getItems(fragment).remove(i);
                } else {
                    CollectListFragment.getItems(fragment).get(i).setCount(count);
                }
                CollectListFragment.refreshList(fragment);
                // Returning right after the first match means removal inside the loop never shifts
                // an index still to be visited.
                return;
            }
        }
    }
}
