/*
 * Shows one module's collected items ("mid" argument, 0 by default) as a paged ListView, loaded
 * ten per page by CollectLoadCallback using the stored uid, the category id and the current page
 * index. The scroll, click, long-click and count listeners are separate classes given this
 * fragment; they work on its public fields (list, index, canLoadMore, scrollState, selectedPos,
 * adapter, footerView). Single removals and clear-all are reported through the ListActionCallback.
 * Changes from other pages are stored by markRemoved and applied in setUserVisibleHint when this
 * page becomes visible.
 */
package com.belraren.part_userfrag.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.CommonAdapter;
import app.base.ListenerRegistry;
import app.common.util.Logger;
import app.userfrag.callback.ListActionCallback;
import app.userfrag.lists.CollectCountListener;
import app.userfrag.lists.CollectItemClickListener;
import app.userfrag.lists.CollectItemLongClickListener;
import app.userfrag.lists.CollectListAdapter;
import app.userfrag.lists.CollectLoadCallback;
import app.userfrag.lists.CollectScrollListener;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.bean.gson.CollectGsonBean;
import com.belraren.lctiku.R;

import java.util.ArrayList;

public class CollectListFragment extends BaseFragment {
    public int moduleId = 0;
    public boolean canLoadMore = true;
    public ArrayList<CollectGsonBean.DataBean> list = new ArrayList<>();
    public int scrollState = 0;
    /**
     * Page number for the next load. It starts at 1 and returns to 1 on a full reload.
     */
    public int index = 1;
    public ListActionCallback callback;

    public View headerView, footerView;
    public CommonAdapter<CollectGsonBean.DataBean> adapter;
    /**
     * Position of the row to act on; -1 means no row is chosen, and removeSelectedItem then does
     * nothing.
     */
    public int selectedPos = -1;
    // -2: nothing pending, -1: reload the whole list, otherwise the tid to drop
    public int pendingRemoveTid = -2;
    public void removeSelectedItem() {
        if (adapter != null && list != null && selectedPos != -1) {
            if (callback != null) {
                // The tid is read before the row is removed; after list.remove the same position
                // would point at the next item.
                callback.update(-1, moduleId, list.get(selectedPos).getTid());
            }
            list.remove(selectedPos);
            updateEmptyView();
        }
    }

    /**
     * Refreshes the adapter, then shows the empty placeholder instead of the list when the list is
     * null or has no items.
     */
    public final void updateEmptyView() {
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

    /**
     * Only stores the value; nothing changes on screen until the page next becomes visible.
     */
    public void markRemoved(int tid) {
        if (list != null) {
            this.pendingRemoveTid = tid;
        }
    }

    public void clearAll() {
        if (adapter != null && list != null) {

            if (callback!=null) {
                // A pos of -1 tells the receiver the whole list was cleared, not that one item
                // went.
                callback.update(-1, moduleId, -1);
            }
            list.clear();
            updateEmptyView();
        }
    }


    public final void getList() {
        // Requests page index with a page size of 10 for this module, using the "uid" preference
        // and the app-wide category id.
        new CollectLoadCallback(this).getCollections(BaseApplication.preferences.getString("uid"), String.valueOf(BaseApplication.categoryId), moduleId, index, 10, activity);
    }

    public final void initView() {
        headerView = LayoutInflater.from(activity).inflate(R.layout.view24_hui, lv, false);
        // The footer is inflated with lv as parent for its layout params but is not attached here.
        footerView = LayoutInflater.from(activity).inflate(R.layout.endview, lv, false);
        adapter = new CollectListAdapter(this, list, R.layout.item_lv_collect);
        lv.setAdapter(adapter);
        lv.addHeaderView(headerView);
        lv.setOnScrollListener(new CollectScrollListener(this));
        lv.setOnItemClickListener(new CollectItemClickListener(this));
        lv.setOnItemLongClickListener(new CollectItemLongClickListener(this));
        getList();

    }


    @Override
    public int getLayout() {
        return R.layout.fragment_userlist;
    }

    @Override
    public void initViews() {
        tv_zero.setText("暂无收藏记录");

        moduleId = getArguments().getInt("mid", 0);
        img_zero.setImageResource(R.mipmap.favorite_empty);
        Logger.info("mid:" + moduleId);
        initView();
        // Registers the listener only once per fragment instance.
        if (countListener == null) {
            countListener = new CollectCountListener(this);
            ListenerRegistry.addListener(countListener);
        }
    }

    private CollectCountListener countListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registry is process-wide, so a closed list must leave it.
        ListenerRegistry.list.remove(countListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The pending value is applied only once the page is visible, then reset to -2 so it
            // is not applied again.
            if (pendingRemoveTid != -2) {
                if (pendingRemoveTid != -1) {
                    // Removes only the first row whose tid matches; if none matches, the list
                    // stays as it is.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getTid() == pendingRemoveTid) {
                            list.remove(i);
                            updateEmptyView();
                            break;
                        }
                    }
                }else{
                    Logger.info("当前mid:"+moduleId);
                    // Full reload: back to page 1, with the old rows cleared and the adapter told
                    // at once so stale rows disappear before the new request.
                    index=1;
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    getList();
                }
                pendingRemoveTid = -2;
            }
        }
    }

    public ListView lv;
    public RelativeLayout re_zero;
    public TextView tv_zero;
    public ImageView img_zero;
    public void setCallback(ListActionCallback callback) {
        this.callback = callback;
    }
}
