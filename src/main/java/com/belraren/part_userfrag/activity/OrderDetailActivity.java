/*
 * Shows one order's detail screen, filled from the launching Intent's extras "ispay", "price",
 * "oid" and "name". initLayout inflates the layout and binds the view fields through ButterKnife,
 * so it has to run before initData, which writes to those views and picks the paid or unpaid
 * panels. onInitComplete then routes clicks on the bound views to onClick.
 */
package com.belraren.part_userfrag.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.base.BaseActivity;

import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    public ImageView img_back;
    public TextView tv_title;
    public TextView tv_state;
    public TextView tv_price;
    public TextView tv_no;
    public TextView tv_name;
    public RelativeLayout re_phone;
    public LinearLayout lin_pay;
    public RelativeLayout re_wx;
    public ImageView img_wx;
    public RelativeLayout re_ali;
    public ImageView img_ali;
    public RelativeLayout re_unpay;
    public TextView tv_price2;
    public TextView tv_pay;
    public LinearLayout lin_haspay;
    public TextView tv_main;
    public TextView tv_delete;

    // True 代表是微信支付 False代表支付宝支付
    public boolean payment=true;
    /**
     * Chooses between the paid and unpaid panels; stays false when the Intent carries no "ispay"
     * extra.
     */
    public boolean isPay = false;
    public String price;
    public String orderId;
    public String name;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_orderdetail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tv_title.setText("订单详情");
        isPay = this.getIntent().getBooleanExtra("ispay", false);
        price = this.getIntent().getStringExtra("price");
        // Absent string extras come back as null, so with no "oid" the number label reads
        // "订单编号null" through string concatenation.
        orderId = this.getIntent().getStringExtra("oid");
        name = this.getIntent().getStringExtra("name");
        tv_price.setText(price);
        tv_price2.setText(price);
        tv_no.setText("订单编号"+orderId);
        tv_name.setText(name);
        if (isPay) {
            showPaidState();
        } else {
            showUnpaidState();
        }
    }

    /**
     * Hides with INVISIBLE, which keeps the panels' space in the layout, unlike GONE;
     * showUnpaidState sets the same three views to the opposite visibility.
     */
    public final void showPaidState() {
        tv_state.setText("已付款");
        lin_pay.setVisibility(View.INVISIBLE);
        lin_haspay.setVisibility(View.VISIBLE);
        re_unpay.setVisibility(View.INVISIBLE);
    }

    public final void showUnpaidState() {
        tv_state.setText("待付款");
        lin_pay.setVisibility(View.VISIBLE);
        lin_haspay.setVisibility(View.INVISIBLE);
        re_unpay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
        re_phone.setOnClickListener(this);
        re_wx.setOnClickListener(this);
        re_ali.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
        tv_main.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Click ids without a case here fall through the switch with no action.
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.re_wx:
                // Each payment row sets the flag and swaps both icons, so after a tap only the
                // chosen row shows as selected.
                payment=true;
                img_wx.setImageResource(R.mipmap.pay_selected);
                img_ali.setImageResource(R.mipmap.pay_unselected);
                break;
            case R.id.re_ali:
                payment=false;
                img_wx.setImageResource(R.mipmap.pay_unselected);
                img_ali.setImageResource(R.mipmap.pay_selected);
                break;
            case R.id.tv_pay:
                payNow();
                break;
            case R.id.tv_main:
                // No Intent flags are set and finish is not called, so this order screen stays
                // below MainActivity.
                startActivity(new Intent(OrderDetailActivity.this,MainActivity.class));
                break;
        }
    }

    public final void payNow() {

    }

}
