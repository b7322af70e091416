/*
 * On any change notification, whatever its id and count, resets the fragment to page 1 and reloads
 * its unfinished list.
 */
package app.core.userfrag.lists;

import app.base.ChangeListener;

import com.belraren.part_userfrag.fragment.UnFinishListFragment;

/**
 * 练习记录变化（做题数改变）时，从第一页重新加载未完成列表
 */
public class UnFinishListObserver implements ChangeListener {
    public final UnFinishListFragment fragment;

    public UnFinishListObserver(UnFinishListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(int id, int count) {
        // 第一页的结果会先清空旧列表
        fragment.index = 1;
        fragment.getList();
    }
}
