/*
 * Asks UnPayFragment for more orders when scrolling stops with the last row visible.
 */
package app.nordetix.callback;

import android.widget.AbsListView;

import com.belraren.nordetix.UnPayFragment;

/**
 * UnPayFragment 订单列表的滚动监听器；停止滚动且已到列表底部时补请求。
 */
public class UnPayScrollListener implements AbsListView.OnScrollListener {

    public final UnPayFragment fragment;

    public UnPayScrollListener(UnPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                view.getLastVisiblePosition() == (view.getCount() - 1)) {
            fragment.getList();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
