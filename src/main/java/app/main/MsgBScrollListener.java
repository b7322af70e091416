/*
 * Asks MsgBFragment to load messages when its list stops scrolling with the last item visible.
 */
package app.main;

import android.widget.AbsListView;

import com.belraren.part_main.MsgBFragment;

/**
 * 消息列表滚动监听器，停止滚动且到达底部时通知 Fragment
 */
public class MsgBScrollListener implements AbsListView.OnScrollListener {
    public final MsgBFragment f;

    public MsgBScrollListener(MsgBFragment f) {
        this.f = f;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // With 10 rows, getCount() - 1 is 9, so loading starts only once row 9 is on screen and
        // scrolling has settled. onScroll stays empty because only the idle state matters.
        if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
            f.loadMessages();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
