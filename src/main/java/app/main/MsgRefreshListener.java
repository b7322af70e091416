/*
 * Pull-to-refresh listener for MsgBFragment. It resets the fragment's page counter to 1 before
 * reloading messages, so every refresh starts from the first page.
 */
package app.main;

import android.support.v4.widget.SwipeRefreshLayout;

import com.belraren.part_main.MsgBFragment;

public class MsgRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MsgBFragment fragment;

    public MsgRefreshListener(MsgBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadMessages();
    }
}
