/*
 * Runs the order screen, which has two tabs (paid and unpaid), each a fragment in a ViewPager,
 * plus a pay bar and a delete-confirm dialog. initLayout binds the views and sets the title,
 * onInitComplete wires the clicks, and initData builds the tabs, the dialog and a PayTypeSelector.
 * The unpaid fragment receives this activity as its OrderItemListener. onOrderSelected records the
 * chosen order and shows the pay bar, and onOrderAction stores a position and callback and opens
 * the dialog. addToHasPay moves an order from the unpaid tab to the top of the paid tab.
 */
package com.belraren.nordetix;

import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.bean.gson.MyOrderGsonBean;
import com.belraren.lctiku.R;
import com.flyco.tablayout.SlidingTabLayout;

import app.base.BaseActivity;
import app.base.ui.ThemeResources;
import app.nordetix.callback.OrderDeleteDialogListener;
import app.nordetix.callback.OrderDialogDismissListener;
import app.nordetix.callback.OrderItemListener;
import app.nordetix.callback.OrderPayListener;
import app.nordetix.callback.OrderRefreshCallback;
import app.nordetix.callback.PayTypeSelector;

import java.util.ArrayList;

/**
 * @Description: 我的订单
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener, OrderItemListener {
    public ImageView img_back;
    public TextView tv_title;
    public SlidingTabLayout tablayout;
    public ViewPager vpg;
    public RelativeLayout re_pay;
    public TextView needpay;
    public HasPayFragment hasPayFragment;
    public UnPayFragment unPayFragment;

    /**
     * Stays null, and orderType stays "", until a row is tapped in onOrderSelected.
     */
    public String orderId;
    public String orderType="";
    /**
     * The full selected row, set together with orderId and orderType in onOrderSelected.
     */
    public MyOrderGsonBean.DataBean orderBean;

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public String payType = "微信";

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_order);
        // Must come after setContentView, because the binding looks its views up in the content
        // view. tv_title is usable only after this line.
        ButterKnife.bind(this);
        tv_title.setText("我的订单");
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        re_pay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setupTabs();
        showDeleteDialog();
        new PayTypeSelector(this, new OrderPayListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.re_pay:
                // Tapping the pay bar only hides it. The stored order fields stay set.
                re_pay.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public final void setupTabs() {
        tablayout.setIndicatorColor(ThemeResources.getColorMain());
        tablayout.setTextSelectColor(ThemeResources.getColorMain());
        hasPayFragment = new HasPayFragment();
        unPayFragment = new UnPayFragment();
        // Set before the fragment goes into the pager, so the unpaid tab can report row selection
        // and row actions back to this activity.
        unPayFragment.setCallback(this);
        fragments.add(hasPayFragment);
        fragments.add(unPayFragment);
        String[] title = new String[]{"已付款", "未付款"};
        // Titles pair with fragments by index: 0 is the paid tab and 1 the unpaid tab, so both
        // lists must keep the same order and length.
        tablayout.setViewPager(vpg, title, this, fragments);
    }

    /**
     * Prepends the order to the paid list and removes it from the unpaid list. Each fragment is
     * null-checked, so calling this before setupTabs does nothing.
     */
    public final void addToHasPay(final MyOrderGsonBean.DataBean orderData) {
        if (hasPayFragment != null) {
            hasPayFragment.addOrder(orderData);
        }
        if (unPayFragment != null) {
            unPayFragment.removeOrder(orderData);
        }
    }

    /**
     * Row position from the last onOrderAction; each call overwrites it.
     */
    public int position=0;
    @Override
    public void onOrderAction(int position, OrderRefreshCallback callback) {
        // The values are stored before the dialog opens, because the dialog's button listeners
        // receive this activity rather than these values. dialog must already have been built by
        // showDeleteDialog in initData.
        pendingCallback=callback;
        this.position=position;
        dialog.show();
    }

    public AlertDialog dialog;

    /**
     * Only builds the dialog and stores it in dialog. Showing it happens in onOrderAction.
     */
    public final void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您确定要删除订单吗");
        builder.setNegativeButton("取消", new OrderDialogDismissListener(this));
        builder.setPositiveButton("确定", new OrderDeleteDialogListener(this));
        dialog = builder.create();
    }

    public OrderRefreshCallback pendingCallback;

    @Override
    public void onOrderSelected(MyOrderGsonBean.DataBean item) {
        orderId = item.getOrderId();
        orderType = item.getOrderType();
        orderBean=item;
        // Shows the total after a space and a yen sign. For example, a total of 25 is shown as "
        // ￥25".
        needpay.setText(" ￥" + item.getTotal());
        re_pay.setVisibility(View.VISIBLE);
    }
}
