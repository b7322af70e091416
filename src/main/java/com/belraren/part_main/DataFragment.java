/*
 * Shows a grid of points-type items with pull-to-refresh and clickable header and footer views.
 * initViews first builds an empty list, wraps it in a PointsTypeAdapter on the grid and attaches
 * the item click listener. It then requests points types through a DataFragmentCallback keyed by
 * the global category id and the stored "sign" preference, and attaches the refresh, top and
 * bottom listeners. When the fragment becomes visible to the user and bean is still null, it asks
 * for the data again, but only once the list exists.
 */
package com.belraren.part_main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.bean.gson.PointsTypeGsonBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;
import app.main.DataAdClickListener;
import app.main.DataFragmentCallback;
import app.main.DataRefreshListener;
import app.main.DataTodayClickListener;
import app.main.PointsTypeAdapter;
import app.main.PointsTypeItemClickListener;

import java.util.ArrayList;

public class DataFragment extends BaseFragment {
    public SwipeRefreshLayout srl;
    public LinearLayout top;
    public TextView data;
    public TextView name;
    public TextView parent;
    public GridView gv;
    public ImageView bottom;
    /**
     * Checked on each visibility change: while it is null, becoming visible triggers another
     * request.
     */
    public PointsTypeGsonBean bean;
    public CommonAdapter<PointsTypeGsonBean.DataBean.PointsTypesBean> adapter;
    /**
     * Null until initGrid runs; refreshIfReady uses that null as its sign that the views are not
     * initialized yet.
     */
    public ArrayList<PointsTypeGsonBean.DataBean.PointsTypesBean> list;

    public final void initGrid() {
        list = new ArrayList<>();
        // The adapter keeps this same list instance, so entries added to list show in the grid
        // after notifyDataSetChanged.
        adapter = new PointsTypeAdapter(this, list, R.layout.item_gv_data);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new PointsTypeItemClickListener(this));
        adapter.notifyDataSetChanged();
    }

    public final void getData() {
        DataFragmentCallback cb = new DataFragmentCallback(this);
        // Each call creates a fresh callback bound to this fragment, so repeated refreshes each
        // issue their own request.
        cb.getPointsType(BaseApplication.categoryId,BaseApplication.preferences.getString("sign"));
    }


    public void refreshIfReady() {
        // setUserVisibleHint can be called before initViews; skipping the request while list is
        // null avoids working on a grid that has no adapter yet.
        if (list != null) getData();
    }



    @Override
    public void initViews() {
        data.setBackgroundResource(ThemeResources.getTvLinBottom());
        // Must run before getData and before the listeners so that list is non-null, which also
        // lets refreshIfReady issue requests from then on.
        initGrid();
        getData();
        srl.setOnRefreshListener(new DataRefreshListener(this));
        top.setOnClickListener(new DataTodayClickListener(this));
        bottom.setOnClickListener(new DataAdClickListener(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 切换时刷新考点数据（仅在需要时）
        if (isVisibleToUser && bean == null) {
            refreshIfReady();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_data;
    }
}
