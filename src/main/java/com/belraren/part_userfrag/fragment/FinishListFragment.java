/*
 * Shows exam records in a ListView, swapping to an empty-state panel whenever the list is empty.
 * initViews reads the module id from the arguments and builds the list, which sends the first
 * request. Records leave the list in two ways. removeSelected and clearAll edit the list at once
 * and report to listener. setPendingRemoveId only queues a change, which setUserVisibleHint
 * applies the next time the fragment becomes visible. Each edit made here is followed by
 * notifyDataSetChanged so the ListView redraws.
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
import app.userfrag.callback.ListActionCallback;
import app.userfrag.lists.FinishListAdapter;
import app.userfrag.lists.FinishListRequestCallback;
import app.userfrag.lists.FinishRecordClickListener;
import app.userfrag.lists.FinishRecordLongClickListener;
import app.userfrag.lists.FinishScrollListener;

import java.util.ArrayList;

public class FinishListFragment extends BaseFragment {
    /**
     * Filled by FinishListFragment_ViewBinding along with the three empty-state views below, and
     * set back to null by its unbind.
     */
    public ListView lv;
    public RelativeLayout re_zero;
    public TextView tv_zero;
    public ImageView img_zero;
    public int moduleId = 0;
    public CommonAdapter<ExamRecordGsonBean.DataBean> adapter;
    public boolean canLoadMore = true;
    public ArrayList<ExamRecordGsonBean.DataBean> list = new ArrayList<>();
    /**
     * index is the page value passed to getList, and a queued full reload resets it to 1.
     */
    public int total = 0, index = 1;
    public View headerView, footerView;
    /**
     * A sentinel: -2 means nothing is queued, -1 means reload from page 1, and any other value is
     * the R_ID of one record to drop on the next show.
     */
    public int pendingRemoveId =-2;
    /**
     * A row index into list used by removeSelected, where -1 means no row is chosen.
     */
    public int selectedPosition = -1;
    public ListActionCallback listener;
    @Override
    public int getLayout() {
        return R.layout.fragment_userlist;
    }

    @Override
    public void initViews() {
        // getInt returns 0 when "mid" is absent, but the arguments bundle itself must be set, or
        // getArguments() returns null and this line throws.
        moduleId = getArguments().getInt("mid");
        tv_zero.setText("暂无已完成练习");
        img_zero.setImageResource(R.mipmap.exercise_empty);
        initListView();
    }

    public final void initListView() {
        // lv is passed as parent only for layout params, and attachToRoot false leaves attaching
        // to the code below. footerView is not attached in this class.
        headerView = LayoutInflater.from(activity).inflate(R.layout.view24_hui, lv, false);
        footerView = LayoutInflater.from(activity).inflate(R.layout.endview, lv, false);
        adapter = new FinishListAdapter(this, list, R.layout.item_lv_finish);
        lv.setAdapter(adapter);
        lv.addHeaderView(headerView);
        lv.setOnScrollListener(new FinishScrollListener(this));
        lv.setOnItemClickListener(new FinishRecordClickListener(this));
        lv.setOnItemLongClickListener(new FinishRecordLongClickListener(this));
        // Requested last, so the adapter and all three listeners already exist when the request
        // starts.
        getList();
    }

    public final void getList() {
        // The literal 1 is the only argument that differs from UnFinishListFragment's request.
        // index supplies the page.
        new FinishListRequestCallback(this).getExamRecord(BaseApplication.categoryId, BaseApplication.preferences.getString("uid"), moduleId, 1, index, 10, activity);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: pendingRemoveId 57 drops the first row whose R_ID is 57. If no row matches,
        // nothing changes. In every case the sentinel returns to -2, so a queued change runs at
        // most once.
        if(isVisibleToUser ){
            if(pendingRemoveId != -2){
                if (pendingRemoveId == -1) {
                    // A full reload restarts at page 1 with an empty list before fetching.
                    index=1;
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    getList();
                } else {
                    for (int i=0; i < list.size(); i++) {
                        if (list.get(i).getR_ID() == pendingRemoveId) {
                            list.remove(i);
                            // The break stops at the first match, so removing inside the loop
                            // never skips an index still to be checked.
                            refreshViews();
                            break;
                        }
                    }
                }
                pendingRemoveId = -2;
            }
        }
    }
    public void setPendingRemoveId(int id){
        // This only records the id. Nothing on screen changes until setUserVisibleHint(true).
        if (list != null) {
            pendingRemoveId = id;
        }
    }
    public void setListener(ListActionCallback listener) {
        this.listener = listener;
    }
    public void clearAll() {
        if (adapter != null && list != null) {
            if (listener != null) {
                // The listener hears (-1, moduleId, -1) before the list empties. This is the same
                // -1 that pendingRemoveId treats as a full reload.
                listener.update(-1, moduleId,-1);
            }
            list.clear();
            refreshViews();
        }
    }
    public void removeSelected() {
        if (adapter != null && list != null && selectedPosition != -1) {
            if (listener != null) {
                // The R_ID is read before list.remove, because afterwards selectedPosition would
                // point at the next row or past the end.
                listener.update(-1, moduleId, list.get(selectedPosition).getR_ID());
            }
            list.remove(selectedPosition);
            refreshViews();
        }
    }

    public final void refreshViews() {
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty panel
        // shows, and the reverse holds for re_zero.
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
