/*
 * Shows the payment-failed screen and lets the user retry. The order id, pay type and order type
 * arrive as intent extras and are passed to PayHelper.startPay when repay is tapped; the back icon
 * just leaves the screen.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.nordetix.callback.PayHelper;

public class PayFailActivity extends BaseActivity implements View.OnClickListener {
    public ImageView img_back;
    public TextView repay;
    public TextView tv_title;

    public String orderId, payType,orderType;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_payfail);
        ButterKnife.bind(this);
        // Read in initLayout, before any click can arrive. Each value is null if the caller did
        // not put that extra, and it is passed on unchanged.
        orderId = getIntent().getStringExtra("oid");
        payType = getIntent().getStringExtra("type");
        orderType=getIntent().getStringExtra("orderType");
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        repay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText("支付失败");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.repay:
                // Retries with the same values the screen was opened with; the fourth argument is
                // passed as null.
                PayHelper.startPay(this, orderId, payType, null,orderType);
                break;
        }
    }
}
