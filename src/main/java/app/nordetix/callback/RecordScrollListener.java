/*
 * Loads the next page of exam records when scrolling stops at the end of the list.
 */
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
        if (view.getLastVisiblePosition() == recordFragment.list.size()) {
            // total == 0 means no request is pending, since ExamRecordCallback resets it on each
            // reply. Fewer than 10 loaded rows never trigger a further load.
            if (recordFragment.total == 0 && recordFragment.hasMore && recordFragment.list.size() >= 10) {
                recordFragment.total = recordFragment.list.size();
                recordFragment.requestRecords();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
