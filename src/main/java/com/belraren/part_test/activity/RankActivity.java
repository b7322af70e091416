/*
 * Shows a ranking list for one exam or paper. initLayout reads tid from the intent. initData
 * themes the header, attaches a RankTouchListener to the scroll view, creates the empty list and
 * its adapter, and then asks RankDetailCallback for the ranking of tid. The listener and the
 * callback reach this activity's swiped flag, list and adapter through the public static
 * accessors.
 */
package com.belraren.part_test.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.bean.gson.HighMarksGsonBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.parttest.callback.RankDetailCallback;
import app.parttest.callback.RankListAdapter;
import app.parttest.callback.RankTouchListener;
import app.base.ui.ThemeResources;

import java.util.ArrayList;

public class RankActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as false; it is read and changed through isSwiped and setSwiped.
     */
    public boolean swiped = false;
    public RelativeLayout tab_bg;
    public RelativeLayout re_rank;
    public ScrollView sv;
    public ImageView back;
    public ListView lv;
    public TextView position;
    public ImageView head;
    public TextView tv_name;
    public TextView percent;
    public TextView time;
    public ImageView img_back;
    public TextView tv_title;

    /**
     * Holds -1 when the intent has no "tid"; loadRank passes it on unchanged.
     */
    public int tid;
    public ArrayList<HighMarksGsonBean.DataBean.HighMarksListBean> list;
    public CommonAdapter<HighMarksGsonBean.DataBean.HighMarksListBean> adapter;

    //供列表适配器和回调类访问
    public static boolean isSwiped(RankActivity activity) {
        return activity.swiped;
    }

    public static ArrayList getList(RankActivity activity) {
        return activity.list;
    }

    public static CommonAdapter getAdapter(RankActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the value it just stored, so a caller can assign and test it in one step.
     */
    public static boolean setSwiped(RankActivity activity, boolean swiped) {
        activity.swiped = swiped;
        return swiped;
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_rank);
        ButterKnife.bind(this);
        // Read here because initData passes tid to loadRank, so it must already be set.
        tid = this.getIntent().getIntExtra("tid", -1);

    }


    @Override
    public void onInitComplete() {
        // Only the back view gets a click listener; img_back is bound but gets no listener here.
        back.setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        //将背景设置成状态栏主题色
        re_rank.setBackgroundResource(ThemeResources.getShapeRank());
        // The header is tinted with the theme's main colour, and the rank area uses the theme's
        // rank shape.
        tab_bg.setBackgroundColor(ThemeResources.getColorMain());
        tv_title.setText("排行榜单");
        //设置滚动视图的触摸监听
        sv.setOnTouchListener(new RankTouchListener(this));

        //初始化排行列表
        initList();

        //向服务端请求排行
        loadRank(tid);
    }

    /**
     * 向服务端请求排行
     *
     * @param tid 考试或者试卷ID
     */
    public final void loadRank(int tid) {
        // The request is sent with the id as given, including -1.
        new RankDetailCallback(this).getHighMarksList2(tid);
    }

    /**
     * 初始化排行列表
     */
    public final void initList() {
        // Created before the request is sent, so getList and getAdapter return non-null values to
        // anything called after initData.
        list = new ArrayList<>();
        adapter = new RankListAdapter(this, list, R.layout.item_lv_rank);
        lv.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        // The back view is the only case handled; any other clicked id does nothing.
        switch (v.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
        }
    }


}
