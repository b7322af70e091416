/*
 * Shows the user's records in tabs, using the same layout as the error list: an "all" page plus
 * one FinishListFragment per module from the "bean" intent extra, each given its module id as
 * "mid". Pages call back through ListActionCallback. delete(id) stores the id and opens a confirm
 * dialog, refresh() hides the reload view, and update(...) with rule -1 passes a pending removal
 * id to the other pages. The header delete button opens a second dialog for clearing records.
 * tabIndex and deleteId are set before a dialog opens and can be read through the static
 * accessors.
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
import app.base.ui.ThemeResources;
import app.userfrag.callback.ListActionCallback;
import app.userfrag.listener.FinishCloseListener;
import app.userfrag.listener.FinishDeleteCallback;
import app.userfrag.listener.FinishDeleteConfirmListener;
import app.userfrag.listener.FinishDismissListener;
import app.userfrag.listener.FinishListClickListener;
import app.userfrag.listener.FinishRefreshCallback;

import butterknife.ButterKnife;

import com.belraren.bean.gson.ModuleGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.fragment.FinishListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class FinishListActivity extends BaseActivity implements View.OnClickListener, ListActionCallback {
    public ImageView img_back;
    public TextView tv_title;
    public SlidingTabLayout tab;
    public ViewPager vpg;
    public ModuleGsonBean bean;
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

        img_back.setOnClickListener(this);
        // delete is bound by initLayout along with the other views. Without binding, these calls
        // run on null fields.
        delete.setOnClickListener(this);
    }

    /**
     * Assigned by FinishListActivity_ViewBinding.
     */
    public RelativeLayout re_load;
    public TextView delete;

    @Override
    public void delete(int id) {
        // Kept so the confirm path can still read the id after the dialog closes.
        deleteId = id;
        showDeleteDialog();
    }

    @Override
    public void refresh() {
        // INVISIBLE keeps the view's space in the layout.
        re_load.setVisibility(View.INVISIBLE);
    }

    //显示删除确认对话框
    public final void showDeleteDialog() {
        // The page is read when the dialog opens, so deleteCurrentRecord acts on the page shown at
        // that moment.
        tabIndex = vpg.getCurrentItem();

        // Built once and reused. The isShowing check avoids a second show.
        if (deleteDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您确定要删除这条记录吗?");
            builder.setPositiveButton("确定", new FinishListClickListener(this));
            builder.setNeutralButton("取消", new FinishCloseListener(this));
            deleteDialog = builder.create();
        }

        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }


    @Override
    public void initData() {
        delete.setVisibility(View.VISIBLE);
        bean = (ModuleGsonBean) getIntent().getSerializableExtra("bean");
        // With no extra, the tab strip is hidden and fragments stays empty.
        if (bean == null) {
            tab.setVisibility(View.GONE);
        } else {
            tab.setVisibility(View.VISIBLE);
            setupTabs(bean);
        }
        tv_title.setText("已完成练习");
    }

    /**
     * Static entry points that take the activity as an argument, for code that has only an
     * activity reference.
     */
    public static void deleteCurrentRecordFrom(FinishListActivity activity) {
        activity.deleteCurrentRecord();
    }

    public static int getTabIndex(FinishListActivity activity) {
        return activity.tabIndex;
    }

    public static ArrayList getFragments(FinishListActivity activity) {
        return activity.fragments;
    }

    public static int getDeleteId(FinishListActivity activity) {
        return activity.deleteId;
    }

    public final void deleteCurrentRecord() {
        // Module id for the request: 0 on the all page, otherwise the page's module id. Example:
        // tabIndex 1 reads bean data index 0.
        int mid = 0;

        // 获取当前点击的Tab对应的id
        if (tabIndex != 0) {
            mid = bean.getData().get(tabIndex - 1).getId();
        }

        FinishDeleteCallback task = new FinishDeleteCallback(this);
        task.wipeRecordCard(mid);
    }

    @Override
    public void initLayout() {
        // Binding follows setContentView, since ButterKnife searches the content view just set.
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
                    // what is on screen.
                    tabIndex = vpg.getCurrentItem();
                    if (tabIndex >= 0) {
                        showDialog();
                    }
                }
                break;
        }
    }


    /**
     * mid goes to the request object unchanged. The caller chooses it.
     */
    public final void clearAllRecords(int mid) {
        FinishRefreshCallback task = new FinishRefreshCallback(this);
        task.removeRecordCard(mid);
    }

    //显示清空确认对话框
    public final void showDialog() {
        // Built lazily once and reused, like deleteDialog.
        if (null == dialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您确定要清空所有记录吗?");
            builder.setPositiveButton("确定", new FinishDeleteConfirmListener(this));
            builder.setNeutralButton("取消", new FinishDismissListener(this));
            dialog = builder.create();
        }
        if (!dialog.isShowing())
            dialog.show();
    }

    public static void clearAllRecordsFrom(FinishListActivity activity, int mid) {
        activity.clearAllRecords(mid);
    }

    @Override
    public void update(int rule, int position, int id) {
        // Only rule -1 does anything. Position 0 means the all page changed, so every module page
        // at index 1 and up gets the id. Any other position means a module page changed, and only
        // page 0 is told.
        if (rule == -1) {
            if (position == 0) {
                if (fragments != null) {
                    for (int i = 1; i < fragments.size(); i++) {
                        if (fragments.get(i) != null) {
                            ((FinishListFragment) fragments.get(i)).setPendingRemoveId(id);
                        }
                    }
                }
            } else {
                // 获取第一个 Fragment
                FinishListFragment fragment = (FinishListFragment) fragments.get(0);
                // get(0) above needs a non-empty list, which requires setupTabs to have run with
                // non-null data. This check only covers a null entry.
                if (fragment != null) {
                    // -1 passes through. Any other id is passed on as the record id.
                    if (id == -1) {
                        ((FinishListFragment) fragments.get(0)).setPendingRemoveId(-1);
                    } else {
                        ((FinishListFragment) fragments.get(0)).setPendingRemoveId(id);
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
            // Clearing first stops a repeated call from adding duplicate pages.
            fragments.clear();
            FinishListFragment fragment = new FinishListFragment();
            fragment.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putInt("mid", 0);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // One title per page, counting the all page. Example: modules with ids 2 and 5 give three
        // titles, and pages 0, 1 and 2 get mid 0, 2 and 5.
        name = new String[gsonBean.getData().size() + 1];

        name[0] = "全部";
        for (int i = 0; i < gsonBean.getData().size(); i++) {
            name[i + 1] = gsonBean.getData().get(i).getName();
            FinishListFragment fragment = new FinishListFragment();
            fragment.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putInt("mid", gsonBean.getData().get(i).getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Titles and pages share one order, so a pager position indexes both.
        tab.setViewPager(vpg, name, this, fragments);
    }
}
