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
    public void onChanged(int tid, int uid) {
        if (UnFinishListFragment.getItems(outer) != null) {
            for (int i = 0; i < UnFinishListFragment.getItems(outer).size(); i++) {
                if (UnFinishListFragment.getItems(outer).get(i).getT_ID().equals(String.valueOf(tid))) {
                    UnFinishListFragment.getItems(outer).remove(i);
                    UnFinishListFragment.callRefreshViews(outer);
                    break;
                }
            }
        }
    }
}
