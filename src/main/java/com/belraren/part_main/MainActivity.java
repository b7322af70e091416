/*
 * Hosts the main screen: a three-entry bottom tab grid, a content container that first shows
 * MainFragment, a history banner that resumes an exam record, and a double-press back exit.
 * initLayout sets the layout, binds views and publishes this instance in a static field. initData
 * then binds the download service, opens the update dialog, fills the tab grid, creates the three
 * fragments and commits MainFragment. It also registers a login listener, loads exam records for a
 * logged-in user and opens a points detail screen when launched with a "PointsId" extra. onDestroy
 * clears the static instance and the login listener.
 */
package com.belraren.part_main;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.SelectBean;
import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.bean.gson.ModuleGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_data.DataDetailActivity;
import com.belraren.part_test.activity.TestActivity;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.base.ui.UpdateDialog;
import app.common.util.LoginManager;
import app.main.MainActivityCallback;
import app.main.MainExamRecordCallback;
import app.main.MainHandlerCallback;
import app.main.MainLoginListener;
import app.main.MainTabAdapter;
import app.main.MainTabClickListener;
import app.main.MainUpdateCheckCallback;

import com.gyf.barlibrary.ImmersionBar;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in initLayout and cleared in onDestroy, so getInstance returns null before layout setup
     * and after destruction.
     */
    public static MainActivity activity;
    /**
     * Message 1 is posted by handleExit after 2000 ms; MainHandlerCallback decides what the
     * message does.
     */
    public Handler handler = new Handler(new MainHandlerCallback(this));
    public GridView gv;
    public RelativeLayout re_update;
    public RelativeLayout history;
    public ImageView close;
    public TextView test;
    public TextView testname;
    public MainFragment mainFragment;
    public DataFragment dataFragment;
    public UserFragment userFragment;
    public FragmentManager fragmentManager;
    public CommonAdapter<SelectBean> selectAdapter;
    public String lastTitle="";
    public int normal = 0;
    public ArrayList<SelectBean> selectList = new ArrayList<>();
    public int select = 0;
    /**
     * Dereferenced without a null check when the test view is clicked, so it has to be filled
     * before the history banner's button can be used.
     */
    public ExamRecordGsonBean.DataBean examRecord;
    /**
     * Set by the first back press; while it stays true, the next back press finishes the activity.
     */
    public boolean exitPending = false;
    public boolean isReady = false;

    @Override
    public void initData() {
        FileDownloader.getImpl().bindService();

        // 检查应用更新
        checkAppUpdate();


        // 初始化底部导航栏
        initGrid();

        // 初始化碎片管理器和各个碎片
        fragmentManager = getSupportFragmentManager();
        // All three fragments are created here, but only mainFragment is placed into R.id.content
        // by this method.
        mainFragment = new MainFragment();
        dataFragment = new DataFragment();
        userFragment = new UserFragment();

        // Set before the transaction so MainFragment's category switch can reach the activity
        // through callback.refresh().
        mainFragment.setCallback(new MainActivityCallback(this));
        // 显示首页碎片
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, mainFragment);
        transaction.commit();

        // 全局登录状态监听
        LoginManager.setLoginStateListener(new MainLoginListener(this));

        // Exam records are requested only when the "login" preference is the string "true".
        if (BaseApplication.preferences.getString("login").equals("true")) {
            loadExamRecords();
        }

        openPointsDetail();


    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_main);
        ImmersionBar.with(this).init();
        ButterKnife.bind(this);
        activity = this;
    }

    public final void checkAppUpdate() {
        new UpdateDialog(this)
                .bindViews(new MainUpdateCheckCallback(this),this);
    }

    @Override
    public void onInitComplete() {
        close.setOnClickListener(this);
        test.setOnClickListener(this);
        history.setOnClickListener(this);
    }

    /**
     * The adapter is created on the still-empty selectList; the three entries are added afterwards
     * and notifyDataSetChanged makes the grid show them in order 0 to 2.
     */
    public final void initGrid() {
        // 初始化底部导航的"题库、有料、我的"按钮
        selectAdapter = new MainTabAdapter(this, selectList, R.layout.item_gv_main);
        gv.setAdapter(selectAdapter);
        gv.setOnItemClickListener(new MainTabClickListener(this));
        gv.setFocusable(false);
        selectList.add(new SelectBean(R.mipmap.tabicon_tiku_choosed, R.mipmap.tabicon_tiku_unchoosed, "题库"));
        selectList.add(new SelectBean(R.mipmap.tabicon_yl_choosed, R.mipmap.tabicon_yl_unchoosed, "有料"));
        selectList.add(new SelectBean(R.mipmap.tabicon_my_choosed, R.mipmap.tabicon_my_unchoosed, "我的"));
        selectAdapter.notifyDataSetChanged();

    }

    public static MainActivity getInstance() {
        return activity;
    }


    public final void openPointsDetail() {
        // -1 marks a missing extra; any other value, for example 42, starts DataDetailActivity
        // with "id" 42 and an empty "from".
        int id = getIntent().getIntExtra("PointsId", -1);
        if (id != -1) {
            Intent intent = new Intent(this, DataDetailActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("from", "");
            startActivity(intent);
        }
    }



    public final void loadExamRecords() {
        MainExamRecordCallback cb = new MainExamRecordCallback(this);
        // Uses the global category id and the stored "uid"; the callback gets this activity so
        // results can reach its fields.
        cb.getExamRecord(BaseApplication.categoryId,BaseApplication.preferences.getString("uid"), 0, 0, 1, 10, null);
    }


    public ImageView getAvatarView() {
        // Returns null when userFragment has not been created yet.
        return userFragment != null ? userFragment.getUserImage() : null;
    }


    public ModuleGsonBean getModuleBean() {
        // No null check: this returns whatever bean MainFragment holds right now, which may be
        // null.
        return mainFragment.bean;
    }


    @Override
    public void onBackPressed() {
        handleExit();
    }

    /**
     * A first press sets exitPending, shows a toast and schedules message 1 in 2000 ms; any press
     * while exitPending is still true calls finish().
     */
    public final void handleExit() {
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(activity, "再按一次退出软件", Toast.LENGTH_SHORT).show();
            handler.sendEmptyMessageDelayed(1, 2000);
        } else finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                history.setVisibility(View.INVISIBLE);
                break;
            case R.id.test:
                Intent intent = new Intent(activity, TestActivity.class);
                intent.putExtra("name", examRecord.getTitle());
                try {
                    // A non-numeric T_ID only prints the stack trace; the "tid" extra is then left
                    // out and the launch continues.
                    intent.putExtra("tid", Integer.parseInt(examRecord.getT_ID()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                intent.putExtra("rid", examRecord.getR_ID());
                intent.putExtra("mid", examRecord.getMid());
                intent.putExtra("type", 1);
                intent.putExtra("userTime", examRecord.getUseTime());
                intent.putExtra("keep", "");
                // mode is true when the record has no exam mode or its mode equals "do", and false
                // for any other string.
                if (examRecord.getExamMode() == null) {
                    intent.putExtra("mode", true);
                } else if (examRecord.getExamMode().equals("do")) {
                    intent.putExtra("mode", true);
                } else {
                    intent.putExtra("mode", false);
                }
                activity.startActivity(intent);
                // The banner is hidden after the exam screen is launched, the same as after a
                // close click.
                history.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        ImmersionBar.with(this).destroy();
        // The static reference and the global login listener are cleared before super.onDestroy so
        // neither keeps this destroyed activity reachable.
        activity = null;
        LoginManager.setLoginStateListener(null);
        super.onDestroy();
    }
}
