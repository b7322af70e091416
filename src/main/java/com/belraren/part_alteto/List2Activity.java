/*
 * Shows a flat list of tests from a TestsGsonBean passed as the "bean" intent extra, with a
 * TestListAdapter for the rows and a TestItemClickListener given this activity for clicks.
 * initData sets the title and builds the list, using views that initLayout must already have
 * bound. On each start, onStart applies a stored progress update to the row at updatePosition.
 */
package com.belraren.part_alteto;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.UpdateListBean;
import com.belraren.bean.gson.TestsGsonBean;
import com.belraren.lctiku.R;
import com.google.gson.JsonSyntaxException;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.alteto.list.TestItemClickListener;
import app.alteto.list.TestListAdapter;

import java.util.ArrayList;

public class List2Activity extends BaseActivity implements View.OnClickListener {
    public TextView tv_title;
    public ImageView img_back;
    public ListView lv;
    public String title;
    public ArrayList<TestsGsonBean.DataBean> dataList;
    public CommonAdapter<TestsGsonBean.DataBean> adapter;
    public int select = -1;
    public TestsGsonBean bean;
    /**
     * -1 means no row is waiting for a progress update; onStart resets it to -1 after it applies
     * one.
     */
    public int updatePosition = -1;
    public int moduleId;

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        moduleId = getIntent().getIntExtra("mid", 0);
        tv_title.setText(title);
        initList();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_list2);
        ButterKnife.bind(this);
    }

    public final void initList() {
        bean = (TestsGsonBean) getIntent().getSerializableExtra("bean");
        // The cast requires getData() to return an ArrayList. onStart later edits rows of this
        // list in place and then notifies the adapter.
        dataList = (ArrayList<TestsGsonBean.DataBean>) bean.getData();
        adapter = new TestListAdapter(this, dataList, R.layout.item_lv_endlist);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new TestItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips the update unless updatePosition points inside dataList; an empty "updateList"
        // preference also means there is nothing to apply.
        if (updatePosition != -1 && dataList != null && dataList.size() > updatePosition) {
            if (dataList.get(updatePosition) != null) {
                String updatesString = BaseApplication.preferences.getString("updateList");
                if (!updatesString.equals("")) {
                    try {
                        UpdateListBean updates = BaseApplication.gson.fromJson(updatesString, UpdateListBean.class);
                        if (dataList.get(updatePosition).getId() == updates.getTid()) {
                            // Progress is written as done over total, so doNum 7 and total 20 give
                            // "7/20".
                            dataList.get(updatePosition).setProgress(updates.getDoNum() + "/" + updates.getTotal());
                            dataList.get(updatePosition).setRate(updates.getRate());
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // The preference is cleared only when the stored tid matches this
                            // row's id. An update that does not match, or that fails to parse,
                            // stays in the preference, and updatePosition is kept.
                            BaseApplication.preferences.putString("updateList", "");
                            updatePosition = -1;
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
