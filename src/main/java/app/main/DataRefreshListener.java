/*
 * Starts DataFragment's data load again on every pull-to-refresh gesture by calling its getData
 * method.
 */
package app.main;

import android.support.v4.widget.SwipeRefreshLayout;

import com.belraren.part_main.DataFragment;

/** 下拉刷新监听 */
public class DataRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DataFragment f;
    public DataRefreshListener(DataFragment f) { this.f = f; }

    @Override
    public void onRefresh() {
        f.getData();
    }
}
