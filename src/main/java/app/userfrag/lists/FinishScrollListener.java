/*
 * Requests the next page of exam records on a scroll state change when the last visible position
 * equals the list size, at least 10 records are loaded, paging is allowed and total is 0. Setting
 * total to the list size blocks repeat requests while it stays non-zero.
 */
package app.userfrag.lists;

import android.widget.AbsListView;

import com.belraren.part_userfrag.fragment.FinishListFragment;

public class FinishScrollListener implements AbsListView.OnScrollListener {
    public final FinishListFragment fragment;

    public FinishScrollListener(FinishListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view.getLastVisiblePosition() == fragment.list.size()
                && fragment.total == 0
                && fragment.canLoadMore
                && fragment.list.size() >= 10) {
            fragment.total = fragment.list.size();
            fragment.getList();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
