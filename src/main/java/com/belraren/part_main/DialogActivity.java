/*
 * Shows a dialog-styled screen with two buttons: tv_open closes only this screen through onClick,
 * while tv_cancel is given a DialogExitClickListener built on this activity.
 */
package com.belraren.part_main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.main.DialogExitClickListener;

/**
 * 对话框样式的提示页：确定关闭本页继续使用，退出结束整个应用
 */
public class DialogActivity extends BaseActivity implements View.OnClickListener {
    public TextView tv_open;
    public TextView tv_cancel;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_dialog);
        // Binding runs after setContentView so that the inflated views exist when ButterKnife
        // looks them up.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onInitComplete() {
        // Both fields must be non-null by this call, or setting a listener throws a
        // NullPointerException.
        tv_open.setOnClickListener(this);
        tv_cancel.setOnClickListener(new DialogExitClickListener(this));
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
