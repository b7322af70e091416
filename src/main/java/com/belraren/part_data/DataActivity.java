/*
 * Shows a knowledge-point category screen: a header styled from intent extras, an expandable list
 * of categories and their points, and pull-to-refresh. initLayout inflates and binds the views.
 * initData then reads the extras into fields and header views, builds the list adapter over
 * groupList and childList, and starts the network request through PointsListCallback.
 * RefreshListener, PointClickListener and TabScrollTouchListener each receive this activity.
 * onInitComplete adds the back-button and scroll-touch listeners.
 */
package com.belraren.part_data;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.PointsTypeListBean;
import com.belraren.lctiku.R;
import com.gyf.barlibrary.ImmersionBar;

import app.adapter.DataExpandableAdapter;
import app.base.BaseActivity;
import app.common.util.DensityUtil;
import app.datadetail.PointClickListener;
import app.datadetail.PointsListCallback;
import app.datadetail.RefreshListener;
import app.datadetail.TabScrollTouchListener;
import app.datadetail.TopBackgroundTarget;

import java.util.ArrayList;
import java.util.List;

public class DataActivity extends BaseActivity implements View.OnClickListener {

    public SwipeRefreshLayout srl;//下拉刷新控件
    public ScrollView slv;
    public RelativeLayout re_top;//整个顶部
    public ImageView img;//顶部图
    public TextView tv;//顶部文字
    public ExpandableListView elv;//知识点列表
    public RelativeLayout tab_bg;
    public RelativeLayout top;
    public ImageView img_back;
    public TextView tv_title;
    public ProgressBar loading;

    public int updateNum;//更新的知识点个数
    /**
     * Any nonzero value is treated as fully updated. 0, which is also the default when the extra
     * is missing, shows the updateNum count.
     */
    public int Complete;//是否更新完知识点
    public int topBgColor;//顶部颜色
    public String topImgUrl;//顶部图片url
    public String topBgUrl;//顶部背景图url
    public int topTextColor;//文字颜色
    public String title;//标题
    public int id;
    public ArrayList<PointsTypeListBean.DataBean> groupList = new ArrayList<>();//主类目列表
    public ArrayList<List<PointsTypeListBean.DataBean.PointsBean>> childList = new ArrayList<>();//子知识点列表
    public DataExpandableAdapter adapter;//主类目adapter

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_data);
        // ButterKnife.bind fills the view fields through DataActivity_ViewBinding, so it must
        // follow setContentView, whose layout holds the views it looks up.
        ButterKnife.bind(this);
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        // The spinner is shown before the request starts; nothing in this class hides it again.
        loading.setVisibility(View.VISIBLE);
        ImmersionBar statusBar = ImmersionBar.with(this);//透明状态栏
        statusBar.transparentBar();
        statusBar.init();
        // Must run before signIn, because signIn sends the id read here; with no id extra the
        // request uses 0.
        loadIntentExtras();//设置顶部UI
        setupList();//设置知识点列
        signIn();//联网获取列表
        //下拉刷新
        int refreshTo = DensityUtil.dp2px(this, 120);
        // The refresh spinner comes to rest 120dp, converted to px by dp2px, below the top; false
        // turns off its scaling.
        srl.setProgressViewEndTarget(false, refreshTo);//下拉刷新
        srl.setOnRefreshListener(new RefreshListener(this));//刷新监听
    }

    /**
     * 设置列表
     */
    public final void setupList() {
        // A null indicator removes the default expand arrow from the group rows.
        elv.setGroupIndicator(null);//list
        adapter = new DataExpandableAdapter(groupList, childList, this);//adapter
        elv.setAdapter(adapter);
        elv.setOnChildClickListener(new PointClickListener(this));//跳转到知识点详情
    }

    public boolean touching = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        slv.setOnTouchListener(new TabScrollTouchListener(this));
    }

    /**
     * 根据intent设置上框
     */
    public final void loadIntentExtras() {
        id = getIntent().getIntExtra("id", 0);
        // Both color extras must be strings that Color.parseColor accepts, such as #RRGGBB; a
        // missing or malformed value makes it throw.
        topBgColor = Color.parseColor(getIntent().getStringExtra("topBgColor"));
        topImgUrl = getIntent().getStringExtra("topImgUrl");
        topBgUrl = getIntent().getStringExtra("topBgUrl");
        updateNum = getIntent().getIntExtra("updateNum", 0);
        Complete = getIntent().getIntExtra("Complete", 0);
        topTextColor = Color.parseColor(getIntent().getStringExtra("topTextColor"));
        // The background image goes to TopBackgroundTarget, which gets this activity, while the
        // foreground image loads straight into img; both loads use the application context.
        Glide.with(BaseApplication.context).load(topBgUrl).into(new TopBackgroundTarget(this));
        Glide.with(BaseApplication.context).load(topImgUrl).into(img);
        // Example: Complete 0 with updateNum 12 shows the count text with 12; any other Complete
        // value shows the finished text.
        if (Complete == 0) {//未更新完，则显示更新数量
            tv.setText("已更新" + updateNum + "个知识点\n正在不断更新中...");
        } else {
            tv.setText("已更新完所有知识点。");
        }
        tv.setTextColor(topTextColor);
        title = getIntent().getStringExtra("title");
        tv_title.setText(title);
    }

    /**
     * 联网获取知识点列表
     */
    public final void signIn() {
        // Sends the category id and the sign string kept in the app preferences; the activity is
        // passed both as the callback's owner and as a request argument.
        new PointsListCallback(this).getPointsTypeList(id, BaseApplication.preferences.getString("sign"), this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled, and it behaves like the system back key.
        switch (v.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;
        }
    }
}
