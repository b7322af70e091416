/*
 * Requests the next page of unfinished records when scrolling settles at the bottom of the list.
 */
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
        // Rows sit one position after list indices, so the last record shows at position
        // list.size(), for example 10 for ten records; total == 0 means no request is pending.
        if (view.getLastVisiblePosition() == outer.list.size() && outer.total == 0) {
            if (outer.canLoadMore && outer.list.size() >= 10) {
                // Setting total marks a request in flight until the request callback clears it;
                // lists under 10 records never load more.
                outer.total = outer.list.size();
                outer.getList();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
