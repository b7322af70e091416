/*
 * Asks the fragment for more orders through getList() when scrolling stops with the last row
 * visible.
 */
package app.nordetix.callback;

import android.widget.AbsListView;

import com.belraren.nordetix.HasPayFragment;

public class HasPayScrollListener implements AbsListView.OnScrollListener {
    private final HasPayFragment fragment;

    public HasPayScrollListener(HasPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // State 0 is SCROLL_STATE_IDLE. With 20 rows, getCount() - 1 is 19, so loading starts only
        // when row 19 is the last visible one.
        if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
            fragment.getList();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
}
