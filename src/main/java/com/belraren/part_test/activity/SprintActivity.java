/*
 * Sets up a screen titled 冲刺提分 with a back icon and three tappable option texts, all routed to
 * onClick by view id, where the back icon triggers onBackPressed.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;

import app.base.BaseActivity;

public class SprintActivity extends BaseActivity implements View.OnClickListener {
    public ImageView img_back;
    public TextView tv_title;

    public TextView tv_day;
    public TextView tv_sprint;
    public TextView tv_easyerror;
    public TextView tv_hard;

    public ListView lv;


    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);

        tv_sprint.setOnClickListener(this);
        tv_easyerror.setOnClickListener(this);
        tv_hard.setOnClickListener(this);

    }

    @Override
    public void initData() {
        tv_title.setText("冲刺提分");
        getDate();
    }

    public final void getDate() {

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_sprint);
        // Binds the public view fields through SprintActivity_ViewBinding; setContentView must
        // come first so the ids can be found.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

        }
    }
}
