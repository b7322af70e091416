/*
 * Shows the payment-success screen with two choices: open the order list in a new OrderActivity,
 * or go back. The back icon and the study button both just call onBackPressed.
 */
package com.belraren.nordetix;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;

import app.base.BaseActivity;

public class PaySucActivity extends BaseActivity implements View.OnClickListener {
    public ImageView img_back;
    public TextView tv_title;
    public TextView order;
    public TextView study;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_paysuc);
        ButterKnife.bind(this);
    }
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        order.setOnClickListener(this);
        study.setOnClickListener(this);
    }
    @Override
    public void initData() {
        tv_title.setText("支付成功");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
            break;
            case R.id.order:
                // Opens the order list on top of this screen. This activity is not finished, so
                // pressing back returns here.
                startActivity(new Intent(this,OrderActivity.class));
                break;
            case R.id.study:
                onBackPressed();
                break;
        }
    }
}
