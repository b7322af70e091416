/*
 * Shows a two-level expandable list of test groups and their items, built from a TypesGsonBean
 * passed as the "bean" intent extra, and offers three ways to act on one item: open mode
 * selection, open the introduction, or request the test through TestStartCallback. initData reads
 * the intent extras and builds the adapter with a ListBeanClickListener given this activity, using
 * views that initLayout has already bound. Each time the activity starts, onStart applies a
 * progress update stored under the "updateList" preference to the row at
 * groupPosition/childPosition. Activity results are passed on to the Tencent SDK with a
 * QqAuthListener.
 */
package com.belraren.part_alteto;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.UpdateListBean;
import com.belraren.bean.gson.TypesGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.IntroduceActivity;
import com.belraren.part_test.activity.ModeSelectActivity;
import com.google.gson.JsonSyntaxException;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.adapter.TypesExpandableAdapter;
import app.base.BaseActivity;
import app.common.util.Logger;
import app.alteto.list.ListBeanClickListener;
import app.alteto.list.TestStartCallback;

import java.util.ArrayList;
import java.util.List;

public class List1Activity extends BaseActivity implements View.OnClickListener {
    public TextView tv_title;
    public ImageView img_back;
    public ExpandableListView elv;
    public TypesExpandableAdapter adapter;
    public QqAuthListener qqListener;
    public String baiduHint = "点击跳转百度";
    public String title, tag;
    public String shareLabel = "分享";
    public TypesGsonBean typesBean;
    public String baiduUrl = "http://www.baidu.com";
    /**
     * groupList and childList are index-aligned: childList.get(i) holds the items of
     * groupList.get(i), and onStart relies on this when it indexes by groupPosition and then
     * childPosition.
     */
    public ArrayList<TypesGsonBean.DataBean> groupList = new ArrayList<>();
    public ArrayList<List<TypesGsonBean.DataBean.ListBean>> childList = new ArrayList<>();
    /**
     * -1 means no row is waiting for a progress update; onStart does nothing unless both positions
     * are set, and it resets both to -1 once it applies an update.
     */
    public int groupPosition = -1;
    public int childPosition = -1;
    public int moduleId;

    /**
     * Clears both lists before rebuilding them, so a repeat call does not duplicate groups;
     * typesBean must be non-null. For example, data with two groups of 3 and 5 items gives
     * groupList 2 entries and childList the two item lists in the same order.
     */
    public final void setupAdapter() {
        groupList.clear();
        childList.clear();
        for (int i = 0; i < typesBean.getData().size(); i++) {
            groupList.add(typesBean.getData().get(i));
            childList.add(typesBean.getData().get(i).getList());
        }
        // Passing null removes the default expand/collapse arrow from each group row.
        elv.setGroupIndicator(null);
        adapter = new TypesExpandableAdapter(
                groupList,
                childList,
                this,
                new ListBeanClickListener(this)
        );
        elv.setAdapter(adapter);
    }

    /**
     * 打开作答模式选择页面
     */
    public final void openModeSelect(TypesGsonBean.DataBean.ListBean item) {
        // The next screen gets the item through the keys "name", "mid" and "tid"; mid is this
        // activity's module id from its own intent, not a value from the item.
        Intent i = new Intent(List1Activity.this, ModeSelectActivity.class);
        i.putExtra("name", item.getName());
        i.putExtra("mid", moduleId);
        i.putExtra("tid", item.getId());
        startActivity(i);
    }

    /**
     * 打开试卷介绍页面
     */
    public final void openIntroduce(TypesGsonBean.DataBean.ListBean item) {
        Intent i = new Intent(List1Activity.this, IntroduceActivity.class);
        i.putExtra("name", item.getName());
        i.putExtra("mid", moduleId);
        i.putExtra("tid", item.getId());
        // The introduction screen gets the same three extras as mode selection, plus the exam
        // time, total score and qualified score.
        i.putExtra("ExamTime", item.getExamTime());
        i.putExtra("TotalScore", item.getTotalScore());
        i.putExtra("QualifiedScore", item.getQualifiedScore());
        startActivity(i);
    }

    /**
     * 以用户 uid 和试卷 id 启动 TestStartCallback
     */
    public final void requestTestItem(TypesGsonBean.DataBean.ListBean item) {
        // The uid comes from the shared preferences, and the paper id is sent as a string, so an
        // id of 42 becomes "42".
        TestStartCallback callback = new TestStartCallback(this, item);
        callback.getTests(BaseApplication.preferences.getString("uid"), String.valueOf(item.getId()), this);
    }


    /**
     * Receives the Tencent SDK results that onActivityResult passes on; errors and cancellation
     * are only logged.
     */
    private class QqAuthListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
            Logger.info("onError");
        }

        @Override
        public void onCancel() {
            Logger.info("onCancel");
        }
    }

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // tv_title must already be bound by initLayout, and the "bean" extra must hold a
        // TypesGsonBean because setupAdapter dereferences it; a missing "mid" extra leaves
        // moduleId at 0.
        title = getIntent().getStringExtra("title");
        moduleId = getIntent().getIntExtra("mid", 0);
        tag = getIntent().getStringExtra("tag");
        typesBean = (TypesGsonBean) getIntent().getSerializableExtra("bean");
        qqListener = new QqAuthListener();
        tv_title.setText(title);
        setupAdapter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_testlist);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK with qqListener, whatever its request code; the
        // block below also passes matching results to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        // Tencent SDK 的请求码与分享结果码
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, qqListener);
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow behaves the same as the system back key.
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Each index is checked before use, so an unset or stale position never throws; the update
        // is applied only when the stored test id matches the remembered row.
        if (groupPosition != -1 && childPosition != -1 && childList != null && childList.size() > groupPosition) {
            if (childList.get(groupPosition).size() > childPosition && childList.get(groupPosition).get(childPosition) != null) {
                String updateString = BaseApplication.preferences.getString("updateList");
                if (!updateString.equals("")) {
                    try {
                        // For example, a stored update with doNum 3, total 10 and a tid equal to
                        // the row's id sets the row's progress to "3/10" and copies its rate.
                        UpdateListBean updateList = BaseApplication.gson.fromJson(updateString, UpdateListBean.class);
                        if (childList.get(groupPosition).get(childPosition).getId() == updateList.getTid()) {
                            childList.get(groupPosition).get(childPosition).setProgress(updateList.getDoNum() + "/" + updateList.getTotal());
                            childList.get(groupPosition).get(childPosition).setRate(updateList.getRate());
                            if(adapter!=null){
                                adapter.notifyDataSetChanged();
                            }
                            // Clearing the preference and both positions makes the update apply
                            // only once. If the ids differ, or the JSON is malformed and caught
                            // below, the preference and the positions are left unchanged.
                            BaseApplication.preferences.putString("updateList", "");
                            groupPosition=-1;
                            childPosition=-1;
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


}
