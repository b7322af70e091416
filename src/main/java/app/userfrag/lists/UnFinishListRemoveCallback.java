/*
 * Removes the unfinished record whose T_ID matches a changed test id, then redraws the fragment.
 */
package app.userfrag.lists;

import app.base.ChangeListener;

import com.belraren.part_userfrag.fragment.UnFinishListFragment;

/**
 * 回调根据Tid移除列表中对应元素
 */
public class UnFinishListRemoveCallback implements ChangeListener {
    public final UnFinishListFragment outer;

    public UnFinishListRemoveCallback(UnFinishListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onChanged(int tid, int count) {
        if (outer.list != null) {
            for (int i = 0; i < outer.list.size(); i++) {
                // T_ID is a string, so the int tid is compared as its decimal text; for example,
                // 42 matches "42".
                if (outer.list.get(i).getT_ID().equals(String.valueOf(tid))) {
                    outer.list.remove(i);
                    outer.refreshViews();
                    // Only the first match is removed. Stopping here also avoids skipping the
                    // element that shifts into index i.
                    break;
                }
            }
        }
    }
}
