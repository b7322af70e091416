/*
 * Shows the list of paid orders. It builds an empty list and adapter, asks HasPayResponseCallback
 * for a page of orders of type "已付款", and attaches HasPayScrollListener. The fragment itself is
 * passed to the adapter, the listener and the callback, and its public list, adapter and index are
 * the state they can all reach. addOrder lets the host push a newly paid order to the top.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.bean.gson.MyOrderGsonBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.nordetix.callback.HasPayOrderAdapter;
import app.nordetix.callback.HasPayScrollListener;
import app.nordetix.callback.HasPayResponseCallback;

import java.util.ArrayList;

public class HasPayFragment extends BaseFragment {

    public ListView lv_order;
    public RelativeLayout re_zero;
    public ImageView img_zero;
    public TextView tv_zero;

    public ArrayList<MyOrderGsonBean.DataBean> list;
    public CommonAdapter<MyOrderGsonBean.DataBean> adapter;
    /**
     * Page number sent with each request; starts at 1.
     */
    public int index=1;

    @Override
    public int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initViews() {
        tv_zero.setText("没有已付款订单");
        img_zero.setImageResource(R.mipmap.order_empty);
        initList();
    }

    /**
     * Switches between the empty placeholder and the order list. INVISIBLE hides a view but keeps
     * its space in the layout.
     */
    public final void setEmptyVisible(boolean visible){
        if (visible){
            re_zero.setVisibility(View.VISIBLE);
            lv_order.setVisibility(View.INVISIBLE);
        }else {
            re_zero.setVisibility(View.INVISIBLE);
            lv_order.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list must exist before the adapter wraps it and before getList runs, because the request
     * is sent right after the adapter is set.
     */
    public final void initList() {
        list=new ArrayList<>();
        adapter=new HasPayOrderAdapter(this,list,R.layout.item_lv_order);
        lv_order.setAdapter(adapter);
        getList();
        lv_order.setOnScrollListener(new HasPayScrollListener(this));
    }

    public void addOrder(MyOrderGsonBean.DataBean bean){
        // list is null until initList runs, so an order added earlier is dropped. Inserting at
        // index 0 puts the new order first.
        if (list!=null) {
            list.add(0,bean);
            adapter.notifyDataSetChanged();
        }
    }

    public final void getList() {
        // Sends the current index, the fixed type "已付款" and the "sign" value stored in
        // preferences.
        new HasPayResponseCallback(this).getMyOrder(index,"已付款", BaseApplication.preferences.getString("sign"));
    }
}
