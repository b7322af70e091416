/*
 * Lets the user pick one of two test modes for a paper passed in the intent, then opens
 * TestActivity with that choice. initData colours the two mode labels and reads mid, tid and name
 * from the intent. A tap on jtms or csms calls startTest with false or true. startTest forwards
 * those values plus the mode flag and closes this screen.
 */
package com.belraren.part_test.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.base.ui.ThemeResources;

//模式选择
public class ModeSelectActivity extends BaseActivity implements View.OnClickListener {
    public ImageView img_back;//返回按钮
    public TextView tv_title;

    public RelativeLayout jtms;
    public TextView tv_test;
    public RelativeLayout csms;
    public TextView tv_remember;

    public int modeId;
    public int tid;
    public String name;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_modeselect);
        ButterKnife.bind(this);
    }

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
        jtms.setOnClickListener(this);
        csms.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_test.setTextColor(ThemeResources.getColorMain());
        tv_remember.setTextColor(ThemeResources.getColorMain());
        // This fixed title is replaced a few lines below by the "name" extra, so it is never what
        // stays on screen.
        tv_title.setText("模式选择");

        Intent intent = getIntent();
        modeId = intent.getIntExtra("mid", 0);
        // -1 marks a missing tid.
        tid = intent.getIntExtra("tid", -1);
        name = intent.getStringExtra("name");
        intent.getStringExtra("name_main");
        tv_title.setText(name);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.jtms:
                startTest(false);
                break;
            case R.id.csms:
                startTest(true);
                break;
        }
    }

    /**
     * 开始测试
     *
     * @param mode 传给测试页的模式标志
     */
    public final void startTest(boolean mode) {
        Intent intent2 = new Intent(ModeSelectActivity.this, TestActivity.class);
        intent2.putExtra("name", name);
        if (tid != -1) {
            // tid is forwarded only when it is not -1, so TestActivity then gets no "tid" extra at
            // all.
            intent2.putExtra("tid", tid);
        }
        intent2.putExtra("mid", modeId);
        // jtms passes false and csms passes true.
        intent2.putExtra("mode", mode);
        startActivity(intent2);
        // finish takes mode selection off the back stack.
        finish();
    }
}
