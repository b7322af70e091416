/*
 * Answers a pull-to-refresh gesture on MainFragment by calling refreshStudyData. This listener
 * does not touch the refresh spinner itself.
 */
package app.main;

import android.support.v4.widget.SwipeRefreshLayout;

import com.belraren.part_main.MainFragment;

/**
 * 下拉刷新监听
 */
public class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainFragment fragment;

    public MainRefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshStudyData();
    }
}
