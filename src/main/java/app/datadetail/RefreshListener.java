/*
 * Each pull-to-refresh gesture calls DataActivity.signIn; PointsListCallback is what turns the
 * refresh indicator off again.
 */
package app.datadetail;

import android.support.v4.widget.SwipeRefreshLayout;

import com.belraren.part_data.DataActivity;

// SwipeRefreshLayout.OnRefreshListener for DataActivity.
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DataActivity outer;

    public RefreshListener(DataActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh() {
        outer.signIn();
    }
}
