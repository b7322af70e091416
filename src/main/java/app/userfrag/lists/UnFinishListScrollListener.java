package app.userfrag.lists;

import android.widget.AbsListView;

import com.belraren.part_userfrag.fragment.UnFinishListFragment;

/**
 * 保持滚动到底部加载数据
 */
public class UnFinishListScrollListener implements AbsListView.OnScrollListener {
    public final UnFinishListFragment outer;

    public UnFinishListScrollListener(UnFinishListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view.getLastVisiblePosition() == UnFinishListFragment.getItems(outer).size() && UnFinishListFragment.getTotal(outer) == 0) {
            if (UnFinishListFragment.isCanLoadMore(outer) && UnFinishListFragment.getItems(outer).size() >= 10) {
                UnFinishListFragment.setTotal(outer, UnFinishListFragment.getItems(outer).size());
                UnFinishListFragment.callGetList(outer);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
