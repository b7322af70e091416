/*
 * Lists records through a request whose fourth argument is 0, and toggles between the ListView and
 * an empty-state panel as rows come and go. initViews reads the module id, builds the list (which
 * sends the first request), then registers one UnFinishListObserver in the process-wide
 * ListenerRegistry. onDestroy takes that observer out again. Edits follow two paths.
 * removeSelected and clearAll change list at once and notify listener. setPendingRemoveId queues a
 * change that setUserVisibleHint applies when the fragment is shown.
 */
package com.belraren.part_userfrag.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.base.ListenerRegistry;
import app.userfrag.callback.ListActionCallback;
import app.userfrag.lists.UnFinishListAdapter;
import app.core.userfrag.lists.UnFinishListObserver;
import app.userfrag.lists.UnFinishListRequestCallback;
import app.userfrag.lists.UnFinishListScrollListener;
import app.userfrag.lists.UnFinishRecordClickListener;
import app.userfrag.lists.UnFinishRecordLongClickListener;

import java.util.ArrayList;

public class UnFinishListFragment extends BaseFragment {
    public ListView lv;
    public RelativeLayout re_zero;
    public TextView tv_zero;
    public ImageView img_zero;
    public int moduleId = 0;
    public CommonAdapter<ExamRecordGsonBean.DataBean> adapter;
    public boolean canLoadMore = true;
    public ArrayList<ExamRecordGsonBean.DataBean> list = new ArrayList<>();
    /**
     * index is the page value sent by getList, and it returns to 1 when a queued full reload runs.
     */
    public int total = 0, index = 1;
    public View headerView, footerView;
    public ListActionCallback listener;
    /**
     * Set by the row handlers for removeSelected, where -1 means no row is chosen.
     */
    public int selectedPosition = -1;
    /**
     * -2 means nothing is queued, -1 means a full reload, and any other value is an R_ID to remove
     * on the next show.
     */
    public int pendingRemoveId = -2;

    @Override
    public int getLayout() {
        return R.layout.fragment_userlist;
    }

    @Override
    public void initViews() {
        img_zero.setImageResource(R.mipmap.exercise_empty);
        tv_zero.setText("暂无未完成练习");
        // The arguments bundle must be set before initViews. A missing "mid" key yields 0.
        moduleId = getArguments().getInt("mid");
        initListView();
        // Registered after initListView so the adapter and list exist before the observer can use
        // them, and only once per fragment instance.
        if (observer == null) {
            observer = new UnFinishListObserver(this);
            ListenerRegistry.addListener(observer);
        }
    }

    /**
     * Null until the first initViews, which keeps repeated calls from registering a second
     * observer.
     */
    private UnFinishListObserver observer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registry is process-wide, so a closed list must leave it.
        ListenerRegistry.list.remove(observer);
    }

    public final void initListView() {
        // Both views are inflated against lv for their layout params without being attached by the
        // inflater. Only the header is added below.
        headerView = LayoutInflater.from(activity).inflate(R.layout.view24_hui, lv, false);
        footerView = LayoutInflater.from(activity).inflate(R.layout.endview, lv, false);
        adapter = new UnFinishListAdapter(this, list, R.layout.item_lv_unfinish);
        lv.setAdapter(adapter);
        lv.addHeaderView(headerView);
        lv.setOnScrollListener(new UnFinishListScrollListener(this));
        lv.setOnItemClickListener(new UnFinishRecordClickListener(this));
        lv.setOnItemLongClickListener(new UnFinishRecordLongClickListener(this));
        // The request goes out last, after the adapter and all listeners are attached.
        getList();
    }

    public final void getList() {
        // The literal 0 is the only argument that differs from FinishListFragment's request.
        new UnFinishListRequestCallback(this).getExamRecord(BaseApplication.categoryId, BaseApplication.preferences.getString("uid"), moduleId, 0, index, 10, activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Example: with pendingRemoveId 57 and rows whose R_IDs are 12, 57 and 57, only the
            // first 57 is removed, then the sentinel resets to -2.
            if (pendingRemoveId != -2) {
                if (pendingRemoveId == -1) {
                    // A full reload empties the list and starts again from page 1.
                    index = 1;
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    getList();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getR_ID() == pendingRemoveId) {
                            list.remove(i);
                            refreshViews();
                            // The break ends the loop right after the removal, so the shifted
                            // indices are never visited.
                            break;
                        }
                    }
                }
                pendingRemoveId = -2;
            }
        }
    }

    public void setListener(ListActionCallback listener) {
        this.listener = listener;
    }

    public void removeSelected() {
        if (adapter != null && list != null && selectedPosition != -1) {
            if (listener != null) {
                // The R_ID is taken before the row is removed, while selectedPosition still points
                // at it.
                listener.update(-1, moduleId, list.get(selectedPosition).getR_ID());
            }
            list.remove(selectedPosition);
            refreshViews();
        }
    }

    public void clearAll() {
        if (adapter != null && list != null) {
            if (listener != null) {
                // The trailing -1 is reported before the list is cleared, matching the -1 that
                // setPendingRemoveId treats as a full reload.
                listener.update(-1, moduleId, -1);
            }
            list.clear();
            refreshViews();
        }
    }

    public void setPendingRemoveId(int id) {
        // This only stores the id. It takes effect on the next setUserVisibleHint(true).
        if (list != null) {
            pendingRemoveId = id;
        }
    }

    public final void refreshViews() {
        // Shared by removeSelected, clearAll and single-record removal. An empty list shows
        // re_zero and hides lv with INVISIBLE, so the layout does not shift.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (list != null) {
            if (list.size() == 0) {
                re_zero.setVisibility(View.VISIBLE);
                lv.setVisibility(View.INVISIBLE);
            } else {
                re_zero.setVisibility(View.INVISIBLE);
                lv.setVisibility(View.VISIBLE);
            }
        } else {
            re_zero.setVisibility(View.VISIBLE);
            lv.setVisibility(View.INVISIBLE);
        }
    }
}
