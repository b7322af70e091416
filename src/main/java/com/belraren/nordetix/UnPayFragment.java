/*
 * Shows the list of unpaid orders. It builds an empty list and adapter, attaches
 * UnPayScrollListener, and asks UnPayResponseCallback for page index of orders of type "未付款". The
 * host passes in an OrderItemListener through setCallback, which is kept in callback where
 * anything given this fragment can reach it. removeOrder lets the host drop an order from this
 * list.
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
import app.nordetix.callback.OrderItemListener;
import app.nordetix.callback.UnPayOrderAdapter;
import app.nordetix.callback.UnPayScrollListener;
import app.nordetix.callback.UnPayResponseCallback;

import java.util.ArrayList;

public class UnPayFragment extends BaseFragment {


    public ListView lv_order;
    public RelativeLayout re_zero;
    public ImageView img_zero;
    public TextView tv_zero;
    @Override
    public int getLayout() {
        return R.layout.fragment_order;
    }

    public ArrayList<MyOrderGsonBean.DataBean> list;
    public CommonAdapter<MyOrderGsonBean.DataBean> adapter;
    /**
     * Page number sent with each request; starts at 1.
     */
    public int index = 1;
    /**
     * Null until setCallback is called. OrderActivity sets it before putting the fragment into its
     * pager.
     */
    public OrderItemListener callback;

    @Override
    public void initViews() {
        tv_zero.setText("没有未付款订单");
        img_zero.setImageResource(R.mipmap.order_empty);
        initList();
    }

    public final void setEmptyVisible(boolean visible){
        if (visible) {
            re_zero.setVisibility(View.VISIBLE);
            lv_order.setVisibility(View.INVISIBLE);
        } else {
            re_zero.setVisibility(View.INVISIBLE);
            lv_order.setVisibility(View.VISIBLE);
        }
    }
    public final void initList() {
        // The list must exist before the adapter wraps it and before getList sends the first
        // request.
        list = new ArrayList<>();
        adapter = new UnPayOrderAdapter(this, list, R.layout.item_lv_order);
        lv_order.setAdapter(adapter);
        lv_order.setOnScrollListener(new UnPayScrollListener(this));
        getList();
    }

    public void removeOrder(MyOrderGsonBean.DataBean orderData) {
        // Does nothing while list is null, which is the case before initList. remove uses equals,
        // so only an element equal to orderData is removed. If none matches, the list stays the
        // same but the adapter is still refreshed.
        if (list!=null) {
            list.remove(orderData);
            adapter.notifyDataSetChanged();
        }
    }

    public final void getList() {
        // Sends the current index, the fixed type "未付款" and the "sign" value stored in
        // preferences.
        new UnPayResponseCallback(this).getMyOrder(index, "未付款", BaseApplication.preferences.getString("sign"));
    }

    public void setCallback(OrderItemListener callback) {
        this.callback=callback;
    }
}
