/*
 * Shows the user's saved items in tabs: an "all" page plus one page per module carried in the
 * "bean" intent extra. Each page is a CollectListFragment that gets its module id as the "mid"
 * argument and reports back through the ListActionCallback methods. delete(id) stores the id and
 * opens a confirm dialog, update(...) passes a removal on to the other pages, and refresh() hides
 * the reload view. The delete button in the header opens a separate dialog for clearing records.
 * tabIndex and deleteId are set before either dialog opens and can be read through the static
 * accessors while it is up.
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
import app.userfrag.listener.CollectCloseListener;
import app.userfrag.listener.CollectDeleteCallback;
import app.userfrag.listener.CollectDeleteConfirmListener;
import app.userfrag.listener.CollectDismissListener;
import app.userfrag.listener.CollectRefreshCallback;
import app.userfrag.listener.CollectRetryListener;

import butterknife.ButterKnife;

import com.belraren.bean.gson.ModuleGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.fragment.CollectListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CollectListActivity extends BaseActivity implements View.OnClickListener, ListActionCallback  {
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
    /**
     * Tab titles, one per entry in fragments and in the same order.
     */
    public String[] name;
    public AlertDialog dialog;
    /**
     * Pager position captured when a dialog opens. 0 means the all page.
     */
    public int tabIndex = 0;
    public int deleteId;
    public AlertDialog deleteDialog;

    /**
     * Static entry points that take the activity as an argument, so code holding only an activity
     * reference can start the delete or read the stored state.
     */
    public static void deleteCurrentRecordFrom(CollectListActivity activity) {
        activity.deleteCurrentRecord();
    }

    public static int getTabIndex(CollectListActivity activity) {
        return activity.tabIndex;
    }

    public static ArrayList getFragments(CollectListActivity activity) {
        return activity.fragments;
    }

    public static int getDeleteId(CollectListActivity activity) {
        return activity.deleteId;
    }

    @Override
    public void onInitComplete() {
        // img_back and delete must already be bound here, which initLayout does through
        // ButterKnife.bind. Otherwise these calls run on null fields.
        super.onInitComplete();

        img_back.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    /**
     * Assigned, with the other view fields, by CollectListActivity_ViewBinding.
     */
    public RelativeLayout re_load;
    public TextView delete;

    @Override
    public void delete(int id) {
        // The id is stored before the dialog opens, so the confirm path can read it later
        // through getDeleteId.
        deleteId = id;
        showDeleteDialog();
    }

    @Override
    public void refresh() {
        // INVISIBLE keeps the view's space in the layout, where GONE would let the rest of the
        // layout move up.
        re_load.setVisibility(View.INVISIBLE);
    }

    //显示删除确认对话框
    public final void showDeleteDialog() {
        // The page is read when the dialog opens, so deleteCurrentRecord later works on the page
        // that was on screen at that moment.
        tabIndex = vpg.getCurrentItem();

        // The dialog is built once and reused. The isShowing check keeps a repeated call from
        // showing it a second time.
        if (deleteDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您确定要删除这条收藏记录吗?");
            builder.setPositiveButton("确定", new CollectRetryListener(this));
            builder.setNeutralButton("取消", new CollectCloseListener(this));
            deleteDialog = builder.create();
        }

        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    public final void deleteCurrentRecord() {
        // Picks the module id for the request. It is 0 on the all page, otherwise the id of the
        // page's module. Example: tabIndex 2 reads bean data index 1, because tab 0 has no module
        // entry.
        int mid = 0;

        // 获取当前点击的Tab对应的id
        if (tabIndex != 0) {
            mid = bean.getData().get(tabIndex - 1).getId();
        }

        CollectDeleteCallback task = new CollectDeleteCallback(this);
        task.wipeFavorites(mid);
    }



    @Override
    public void initData() {
        delete.setVisibility(View.VISIBLE);
        // With no extra, bean is null. The tab strip is then hidden, setupTabs is skipped and
        // fragments stays empty.
        bean = (ModuleGsonBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            tab.setVisibility(View.GONE);
        } else {
            tab.setVisibility(View.VISIBLE);
            setupTabs(bean);
        }
        tv_title.setText("我的收藏");

        ListenerRegistry.clearListeners();
    }

    @Override
    public void initLayout() {
        // Binding must come after setContentView, since ButterKnife finds the views in the content
        // view just set.
        setContentView(R.layout.activity_collectlist);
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
                    // the page on screen while the dialog is up.
                    tabIndex = vpg.getCurrentItem();
                    if (tabIndex >= 0) {
                        showDialog();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * mid goes straight to the request object unchanged. The caller chooses it.
     */
    public final void clearAllRecords(int mid) {
        CollectRefreshCallback task = new CollectRefreshCallback(this);
        task.removeFavorites(mid);
    }

    //显示清空确认对话框
    public final void showDialog() {
        // Built lazily once and reused, like deleteDialog.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您确定要清空所有记录吗?");
            builder.setPositiveButton("确定", new CollectDeleteConfirmListener(this));
            builder.setNeutralButton("取消", new CollectDismissListener(this));
            dialog = builder.create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void clearAllRecordsFrom(CollectListActivity activity, int mid) {
        activity.clearAllRecords(mid);
    }

    @Override
    public void update(int rule, int position, int id) {
        // Only rule -1 does anything. Position 0 means the change came from the all page, so every
        // module page at index 1 and up is given the id. Any other position means a module page
        // changed, and only the all page at index 0 is told.
        if (rule == -1) {
            if (position == 0) {
                if (fragments != null) {
                    for (int i = 1; i < fragments.size(); i++) {
                        if (fragments.get(i) != null) {
                            ((CollectListFragment) fragments.get(i)).markRemoved(id);
                        }
                    }
                }
            } else {
                // get(0) needs a non-empty list, which requires setupTabs to have run with
                // non-null data. The null check only covers a null entry.
                CollectListFragment fragment = (CollectListFragment) fragments.get(0);
                if (fragment != null) {
                    // id -1 is passed through unchanged. Any other id is replaced by the stored
                    // deleteId.
                    if (id == -1) {
                        ((CollectListFragment) fragments.get(0)).markRemoved(-1);
                    } else {
                        ((CollectListFragment) fragments.get(0)).markRemoved(deleteId);
                    }
                }
            }
        }
    }

    public final void setupTabs(ModuleGsonBean gsonBean) {
        // The colours are set before the null-data check, so they apply even when no pages are
        // built.
        tab.setIndicatorColor(ThemeResources.getColorMain());//下划线颜色
        tab.setTextSelectColor(ThemeResources.getColorMain());//导航文字颜色

        if (gsonBean.getData() == null)
            return;
        //全部
        {
            // Clearing first stops a repeated call from adding duplicate pages.
            fragments.clear();
            CollectListFragment fragment = new CollectListFragment();
            // 设置 Fragment 与 Activity 的通信
            fragment.setCallback(this);
            Bundle bundle = new Bundle();
            bundle.putInt("mid", 0);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // One title per page, counting the all page. Example: modules with ids 7 and 9 give three
        // titles, and pages 0, 1 and 2 get mid 0, 7 and 9.
        name = new String[gsonBean.getData().size() + 1];
        name[0] = "全部";
        for (int i = 0; i < gsonBean.getData().size(); i++) {
            name[i + 1] = gsonBean.getData().get(i).getName();
            CollectListFragment fragment = new CollectListFragment();
            // 设置 Fragment 与 Activity 的通信
            fragment.setCallback(this);
            Bundle bundle = new Bundle();
            bundle.putInt("mid", gsonBean.getData().get(i).getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Titles and pages are in the same order, so one pager position indexes both.
        tab.setViewPager(vpg, name, this, fragments);
    }
}
