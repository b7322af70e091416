/*
 * Requests the next favorites page on each scroll state change once the last data row is visible;
 * with one header row, 10 entries end at position 10. It needs at least 10 entries, paging still
 * allowed and scrollState 0, which it sets to the list size.
 */
package app.userfrag.lists;

import android.widget.AbsListView;

import com.belraren.part_userfrag.fragment.CollectListFragment;

public class CollectScrollListener implements AbsListView.OnScrollListener {
    public final CollectListFragment fragment;

    public CollectScrollListener(CollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view.getLastVisiblePosition() == fragment.list.size()
                && fragment.scrollState == 0
                && fragment.canLoadMore
                && fragment.list.size() >= 10) {
            fragment.scrollState = fragment.list.size();
            fragment.getList();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
