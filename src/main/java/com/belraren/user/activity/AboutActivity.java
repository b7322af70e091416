/*
 * Shows an about screen with a back control and a version line built from
 * BaseApplication.VERSION_NAME. initLayout must run before initData, because the views initData
 * uses are only assigned by ButterKnife.bind.
 */
package com.belraren.user.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.user.login.AboutBackListener;

public class AboutActivity extends BaseActivity {
    public ImageView img_back;
    public TextView tv_version;

    @Override
    public void initData() {
        img_back.setOnClickListener(new AboutBackListener(this));
        tv_version.setText("当前版本:"+BaseApplication.VERSION_NAME);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
    }

    @Override
    public void onInitComplete() {
    }
}
