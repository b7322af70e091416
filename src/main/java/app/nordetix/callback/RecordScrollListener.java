package app.nordetix.callback;

import android.widget.AbsListView;

import com.belraren.nordetix.RecordFragment;

public class RecordScrollListener implements AbsListView.OnScrollListener {

    public final RecordFragment recordFragment;

    public RecordScrollListener(RecordFragment fragment) {
        this.recordFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Triggers when the last visible position equals the record count, one row past the data.
        // With 10 records, that is position 10.
        if (view.getLastVisiblePosition() == RecordFragment.getListData(recordFragment).size()) {
            // Total acts as an in-flight guard. It is 0 when idle, set to the list size before
            // loading and reset by ExamRecordCallback. Fewer than 10 records never requests
            // another page.
            if (RecordFragment.getTotal(recordFragment) == 0 && RecordFragment.hasMore(recordFragment) && RecordFragment.getListData(recordFragment).size() >= 10) {
                RecordFragment.setTotal(recordFragment, RecordFragment.getListData(recordFragment).size());
                RecordFragment.triggerLoad(recordFragment);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
