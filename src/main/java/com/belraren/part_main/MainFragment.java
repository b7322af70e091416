/*
 * Drives the home tab: a category selector, a login-dependent study header, a grid of modules,
 * course entry points and an ad image, all colored from ThemeResources. initViews applies theme
 * colors, picks the logged-in or logged-out header and wires click listeners. It then resolves the
 * current category from the cached "cateBean" JSON into BaseApplication.categoryId, loads the
 * module list for that category and requests the ad. The category id is global state that the
 * module, today and points requests all read. Network results are handled by callback classes that
 * receive this fragment and fill its fields. onStart reloads the avatar and today data each time
 * the fragment starts.
 */
package com.belraren.part_main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.bean.gson.CategroyGsonBean;
import com.belraren.bean.gson.ModuleGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_video.AliPlayActivity;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.RegisterActivity;
import com.belraren.view.MyGridView;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;
import app.common.util.ImageLoader;
import app.common.util.Logger;
import app.common.util.NetworkUtil;
import app.common.util.SpanUtils;
import app.main.AdResponseCallback;
import app.main.MainModuleAdapter;
import app.main.MainModuleCallback;
import app.main.MainModuleItemClickListener;
import app.main.MainRefreshListener;
import app.main.ModuleResponseCallback;
import app.main.Refreshable;
import app.main.TodayResponseCallback;
import app.video.player.LoginRouter;

import java.util.ArrayList;

public class MainFragment extends BaseFragment implements View.OnClickListener {
    public SwipeRefreshLayout srl;
    public RelativeLayout re_tab;
    public TextView category;
    public RelativeLayout msg;
    public TextView msgnum;
    public View topv;
    public TextView day;
    public ImageView img_user;
    public LinearLayout lin_unlogin;
    public TextView login;
    public TextView register;
    public TextView haslogin;
    public TextView studyday;
    public TextView testnum;
    public TextView percent;
    public LinearLayout test;
    public TextView tv_teacher;
    public TextView test1;
    public MyGridView gv;
    public ImageView ad;
    /**
     * MainActivity reads this through getModuleBean.
     */
    public ModuleGsonBean bean;
    public CommonAdapter<ModuleGsonBean.DataBean> adapter;
    /**
     * Supplied by MainActivity through setCallback; it is null-checked before refresh() because it
     * may never be set.
     */
    public Refreshable callback;
    /**
     * Stays null when no "cateBean" JSON is cached, which disables category switching in onClick.
     */
    public CategroyGsonBean categoryBean;

    /**
     * Shared with the adapter; onModuleClick indexes it by the clicked position cid.
     */
    public ArrayList<ModuleGsonBean.DataBean> moduleList = new ArrayList<>();
    /**
     * The ad click opens WebActivity only while this is non-null.
     */
    public String url;
    public int[] first = new int[]{2, 12, 19, 26, 33, 40, 47};
    public int[] second = new int[]{4, 14, 21, 28, 35, 42, 49};
    public int[] third = new int[]{6, 16, 23, 30, 37, 44, 51};
    public int[] four = new int[]{55, 56, 57, 58, 59, 60, 61};
    public int[] five = new int[]{66, 67, 68, 69, 70, 71, 72};

    /**
     * While false, both course views only show a toast instead of opening the player.
     */
    public boolean courseOpen = false;


    @Override
    public void initViews() {
        // 应用主题颜色
        re_tab.setBackgroundColor(ThemeResources.getColorMain());
        topv.setBackgroundColor(ThemeResources.getColorMain());
        test1.setTextColor(ThemeResources.getColorMain());
        // 隐藏消息提醒
        msg.setVisibility(View.INVISIBLE);

        // 根据是否已登录加载不同的界面
        if (BaseApplication.preferences.getString("login").equals("true")) {
            // The header branch depends only on the "login" preference being the string "true".
            onLoggedIn();
        } else {
            onLoggedOut();
        }

        // 设置日期背景
        day.setBackgroundResource(ThemeResources.getBgMain());


        // 绑定点击事件
        bindClickListeners();

        // 初始化分类选择器
        initCategory();

        // 初始化模块列表
        initModuleGrid();

        refreshStudyData();

        // 下拉刷新监听
        srl.setOnRefreshListener(new MainRefreshListener(this));

    }

    public final void bindClickListeners() {
        category.setOnClickListener(this);
        msg.setOnClickListener(this);
        login.setOnClickListener(this);
        register.setOnClickListener(this);
        test.setOnClickListener(this);
        test1.setOnClickListener(this);
        ad.setOnClickListener(this);
    }



    /**
     * Issues only the ad request through AdResponseCallback.
     */
    public final void refreshStudyData() {
        AdResponseCallback callback = new AdResponseCallback(this);
        callback.getAd();
    }


    public final void initModuleGrid() {
        // 初始化网格
        adapter = new MainModuleAdapter(this, moduleList, R.layout.item_gv_maincate);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new MainModuleItemClickListener(this));
        gv.setFocusable(false);
        // Requests modules for the category resolved by initCategory; the response is handled by
        // MainModuleCallback.
        loadModuleList(BaseApplication.categoryId);
    }
    public void loadModuleList(int tpid){
        Logger.info("tpid:"+tpid);
        MainModuleCallback callback = new MainModuleCallback(this);
        callback.getModule(tpid,BaseApplication.preferences.getString("uid"), activity);
    }

    /**
     * cid is the position in moduleList and mid chooses the action: when mid is 3, TestActivity
     * starts directly with type 4, mode false and the module's name. Any other mid requests the
     * module's types, and the ModuleResponseCallback keeps cid and mid for the reply.
     */
    public final void onModuleClick(int cid, int mid) {
        if (mid == 3) {
            Intent intent = new Intent(activity, TestActivity.class);
            intent.putExtra("mode", false);
            intent.putExtra("name", moduleList.get(cid).getName());
            intent.putExtra("type", 4);
            startActivity(intent);
        } else {
            ModuleResponseCallback callback = new ModuleResponseCallback(this, cid, mid);
            // The module id is turned into a String by concatenating it with "".
            callback.getTypes(BaseApplication.preferences.getString("uid"), moduleList.get(cid).getId() + "", activity);
        }

    }

    /**
     * Example: cached data with one entry of id 5 sets categoryId to 5 and shows its name with no
     * compound drawables. With several entries and categoryId already 7, the entry with id 7
     * supplies the label. If none matches, the label and reserved are left as they were. With
     * categoryId -1, the first entry is chosen.
     */
    public final void initCategory() {
        String cateBean = BaseApplication.preferences.getString("cateBean");
        // An empty string means nothing is cached, so categoryBean stays null.
        if (!cateBean.equals("")) {
            categoryBean = BaseApplication.gson.fromJson(cateBean, CategroyGsonBean.class);
            if (categoryBean.getData().size() == 1) {
                BaseApplication.categoryId = categoryBean.getData().get(0).getId();
                BaseApplication.reserved = categoryBean.getData().get(0).getName();
                category.setText(categoryBean.getData().get(0).getName());
                category.setCompoundDrawables(null, null, null, null);
            } else {
                // -1 means no category has been chosen yet.
                if (BaseApplication.categoryId != -1) {
                    for (int i = 0; i < categoryBean.getData().size(); i++) {
                        if (categoryBean.getData().get(i).getId() == BaseApplication.categoryId) {
                            category.setText(categoryBean.getData().get(i).getName());
                            BaseApplication.reserved = categoryBean.getData().get(i).getName();
                            break;
                        }
                    }
                } else {
                    BaseApplication.categoryId = categoryBean.getData().get(0).getId();
                    BaseApplication.reserved = categoryBean.getData().get(0).getName();
                    category.setText(categoryBean.getData().get(0).getName());
                }
            }
        }
    }

    public final void getToday() {
        TodayResponseCallback callback = new TodayResponseCallback(this);
        callback.getToday(BaseApplication.categoryId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.category:
                // Switches to the first entry whose id differs from the current one. Example with
                // ids [1,2,3]: current 2 goes to 1, current 1 goes to 2, and id 3 is reached only
                // when it is first in the list. After switching, the id is persisted, the modules
                // are reloaded, the activity callback is refreshed and today data is requested.
                if (categoryBean != null && categoryBean.getData().size() > 1) {
                    for (int i = 0; i < categoryBean.getData().size(); i++) {
                        if (categoryBean.getData().get(i).getId() == BaseApplication.categoryId) {
                            continue;
                        }
                        BaseApplication.categoryId = categoryBean.getData().get(i).getId();
                        category.setText(categoryBean.getData().get(i).getName());
                        BaseApplication.reserved = categoryBean.getData().get(i).getName();
                        // Persisted as a string under "categoryId".
                        BaseApplication.preferences.putString("categoryId", BaseApplication.categoryId + "");
                        loadModuleList(BaseApplication.categoryId);
                        break;
                    }
                    if (callback != null) {
                        callback.refresh();
                    }
                    getToday();
                }
                break;
            case R.id.login:
                startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.register:
                Intent intent = new Intent(activity, RegisterActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.test:
                if (courseOpen) {
                    Intent intent1 = new Intent(activity, AliPlayActivity.class);
                    // Both the test layout and the test1 text lead through the same login routing
                    // into AliPlayActivity.
                    LoginRouter.getInstance().startAfterLogin(activity, intent1, null);
                } else {
                    Toast.makeText(activity, "课程正在赶来的路上", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.test1:
                if (courseOpen) {
                    Intent intent2 = new Intent(activity, AliPlayActivity.class);
                    LoginRouter.getInstance().startAfterLogin(activity, intent2, null);
                } else {
                    Toast.makeText(activity, "课程正在赶来的路上", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ad:
                // Network availability is checked first, so offline users get the toast even when
                // url is null.
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    if (url != null) {
                        Intent intent1 = new Intent(activity, WebActivity.class);
                        intent1.putExtra("url", url);
                        startActivity(intent1);
                    }
                } else {
                    // Uses the application context for this toast, unlike the other toasts here,
                    // which use activity.
                    Toast.makeText(BaseApplication.context, "请检查您的网络", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (BaseApplication.preferences.getString("login").equals("true")) {
            // Runs on every start, so returning to the home tab reloads the cached avatar and
            // today data.
            ImageLoader.loadCachedHead(img_user);
        }
        getToday();
    }

    public void onLoggedIn() {
        getToday();
        ImageLoader.loadCachedHead(img_user);
        haslogin.setVisibility(View.VISIBLE);
        lin_unlogin.setVisibility(View.INVISIBLE);
    }

    public void onLoggedOut() {
        // Logged-out state shows zeroed statistics and the default sign-up icon, and swaps which
        // header row is visible.
        studyday.setText(SpanUtils.applyHourMinuteSpans("0 分",1.66f));
        testnum.setText("0");
        percent.setText("0");
        img_user.setImageResource(R.mipmap.my_unsignup_icon);
        haslogin.setVisibility(View.INVISIBLE);
        lin_unlogin.setVisibility(View.VISIBLE);
    }

    public void setCallback(Refreshable callback) {
        this.callback = callback;
    }

    public void onModuleSelected(int cid, int mid) {}

    @Override
    public int getLayout() {
        return R.layout.fragment_main;
    }
}
