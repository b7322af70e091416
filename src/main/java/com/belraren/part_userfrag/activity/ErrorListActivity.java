/*
 * Shows the user's error-list records in tabs: an "all" page plus one ErrorListFragment per module
 * from the "bean" intent extra, each told its module id through the "mid" argument. Pages call
 * back through ListActionCallback. delete(id) stores the id and opens a confirm dialog, refresh()
 * hides the reload view, and update(...) either applies a new rule or passes a removal on. Unlike
 * the removal path, a rule change is saved under "errorListRule" in the application's preferences
 * and pushed to every page. tabIndex and deleteId are set before a dialog opens and can be read
 * through the static accessors.
 */
package com.belraren.part_userfrag.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.base.ListenerRegistry;
import app.base.ui.ThemeResources;
import app.userfrag.callback.ListActionCallback;
import app.userfrag.listener.ErrorCloseListener;
import app.userfrag.listener.ErrorDeleteCallback;
import app.userfrag.listener.ErrorDeleteConfirmListener;
import app.userfrag.listener.ErrorDismissListener;
import app.userfrag.listener.ErrorRefreshCallback;
import app.userfrag.listener.ErrorRetryListener;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ModuleGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.fragment.ErrorListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ErrorListActivity extends BaseActivity implements View.OnClickListener, ListActionCallback {
    public ImageView img_back;
    public TextView tv_title;
    public TextView delete;
    public SlidingTabLayout tab;
    public ModuleGsonBean bean;
    public ViewPager vpg;
    /**
     * Pages in tab order, filled by setupTabs. Index 0 is the all page, and index k is the module
     * at bean data index k-1.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] name;
    public AlertDialog dialog;
    /**
     * Pager position captured when a dialog opens. 0 means the all page.
     */
    public int tabIndex = 0;
    public int deleteId;
    public AlertDialog deleteDialog;

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The views must already be bound, which initLayout does. Otherwise these calls run on
        // null fields.
        img_back.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    /**
     * Bound, with the other view fields, by ErrorListActivity_ViewBinding.
     */
    public RelativeLayout re_load;

    @Override
    public void delete(int id) {
        // The id is stored first, so it can still be read after the user confirms.
        deleteId = id;
        showDeleteDialog();
    }

    @Override
    public void refresh() {
        // INVISIBLE keeps the view's space in the layout.
        re_load.setVisibility(View.INVISIBLE);
    }

    /**
     * Static entry points that take the activity as an argument, for code that holds only an
     * activity reference.
     */
    public static void deleteCurrentRecordFrom(ErrorListActivity activity) {
        activity.deleteCurrentRecord();
    }

    public static int getTabIndex(ErrorListActivity activity) {
        return activity.tabIndex;
    }

    public static ArrayList getFragments(ErrorListActivity activity) {
        return activity.fragments;
    }

    public static int getDeleteId(ErrorListActivity activity) {
        return activity.deleteId;
    }

    @Override
    public void initData() {
        delete.setVisibility(View.VISIBLE);
        // With no extra, bean is null. The tab strip is hidden and no pages are created, so
        // fragments stays empty.
        bean = (ModuleGsonBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            tab.setVisibility(View.GONE);
        } else {
            tab.setVisibility(View.VISIBLE);
            setupTabs(bean);
        }
        tv_title.setText("错题集");
        ListenerRegistry.clearListeners();
    }


    @Override
    public void initLayout() {
        // This is the activity_finishlist layout, the same one FinishListActivity sets. Both
        // bindings therefore look up the same view ids.
        setContentView(R.layout.activity_finishlist);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.delete:
                if (vpg != null) {
                    // The current page is saved before the clear dialog opens, so tabIndex matches
                    // the page on screen while it is up.
                    tabIndex = vpg.getCurrentItem();
                    if (tabIndex >= 0) {
                        showDialog();
                    }
                }
                break;
        }
    }

    public static void clearAllRecordsFrom(ErrorListActivity activity, int mid) {
        activity.clearAllRecords(mid);
    }

    //显示清空确认对话框
    public final void showDialog() {
        // Built once on first use and reused. The isShowing check keeps a repeated tap from
        // showing it twice.
        if (null == dialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您确定要清空所有记录吗?");
            builder.setPositiveButton("确定", new ErrorDeleteConfirmListener(this));
            builder.setNeutralButton("取消", new ErrorDismissListener(this));
            dialog = builder.create();
        }
        if (!dialog.isShowing())
            dialog.show();
    }


    /**
     * mid goes to the request object unchanged. The caller chooses it.
     */
    public final void clearAllRecords(int mid) {
        ErrorRefreshCallback task = new ErrorRefreshCallback(this);
        task.removeWrongQuestions(mid);
    }

    //显示删除确认对话框
    public final void showDeleteDialog() {
        // The page is read at the moment the dialog opens, so deleteCurrentRecord acts on that
        // page.
        tabIndex = vpg.getCurrentItem();
        if (deleteDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您确定要删除这条错题集吗?");
            builder.setPositiveButton("确定", new ErrorRetryListener(this));
            builder.setNeutralButton("取消", new ErrorCloseListener(this));
            deleteDialog = builder.create();
        }
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    public final void deleteCurrentRecord() {
        // Module id for the request: 0 on the all page, otherwise the page's module id. Example:
        // tabIndex 3 reads bean data index 2, because tab 0 has no module entry.
        int mid = 0;

        // 获取当前点击的Tab对应的id
        if (tabIndex != 0) {
            mid = bean.getData().get(tabIndex - 1).getId();
        }

        ErrorDeleteCallback task = new ErrorDeleteCallback(this);
        task.wipeWrongQuestions(mid);
    }

    @Override
    public void update(int rule, int position, int id) {
        // Any rule other than -1 is a rule change. It is saved so it persists and is applied to
        // every page, starting at index 0 with the all page. Rule -1 means a removal.
        if (rule != -1) {
            BaseApplication.preferences.putInt("errorListRule", rule);
            if (fragments == null) {
                return;
            }
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != null) {
                    ((ErrorListFragment) fragments.get(i)).setRule(rule);
                }
            }
        } else {
            if (position == 0) {
                if (fragments == null) {
                    return;
                }
                // The loop starts at 1 to skip the all page, where the removal came from, and
                // tells each module page.
                for (int i = 1; i < fragments.size(); i++) {
                    if (fragments.get(i) != null) {
                        ((ErrorListFragment) fragments.get(i)).markRemoved(id);
                    }
                }
            } else {
                // 获取第一个 Fragment
                ErrorListFragment fragment = (ErrorListFragment) fragments.get(0);
                // get(0) above needs a non-empty list, which requires setupTabs to have run with
                // non-null data. This check only covers a null entry.
                if (fragment != null) {
                    // -1 is forwarded as is. Otherwise the question id is sent.
                    if (id == -1) {
                        ((ErrorListFragment) fragments.get(0)).markRemoved(-1);
                    } else {
                        ((ErrorListFragment) fragments.get(0)).markRemoved(id);
                    }
                }
            }
        }
    }



    public final void setupTabs(ModuleGsonBean gsonBean) {
        // The colours are set before the null-data return, so they apply even with no pages.
        tab.setIndicatorColor(ThemeResources.getColorMain());//下划线颜色
        tab.setTextSelectColor(ThemeResources.getColorMain());//导航文字颜色

        if (gsonBean.getData() == null)
            return;
        //全部
        {
            // Clearing first stops a second call from adding duplicate pages.
            fragments.clear();
            ErrorListFragment fragment = new ErrorListFragment();
            // 设置 Fragment 与 Activity 的通信
            fragment.setCallback(this);
            Bundle bundle = new Bundle();
            bundle.putInt("mid", 0);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // One title per page, counting the all page. Example: modules with ids 4 and 8 give three
        // titles, and pages 0, 1 and 2 get mid 0, 4 and 8.
        name = new String[gsonBean.getData().size() + 1];
        name[0] = "全部";
        for (int i = 0; i < gsonBean.getData().size(); i++) {
            name[i + 1] = gsonBean.getData().get(i).getName();
            ErrorListFragment fragment = new ErrorListFragment();
            // 设置 Fragment 与 Activity 的通信
            fragment.setCallback(this);
            Bundle bundle = new Bundle();
            bundle.putInt("mid", gsonBean.getData().get(i).getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Titles and pages share one order, so a pager position indexes both.
        tab.setViewPager(vpg, name, this, fragments);
    }
}
