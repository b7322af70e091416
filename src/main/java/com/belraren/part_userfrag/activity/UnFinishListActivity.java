/*
 * Shows unfinished practice records in a tabbed ViewPager: an "all" page plus one page per module
 * from the intent's "bean" extra, each an UnFinishListFragment told its module through the "mid"
 * argument. The top-bar delete button opens a clear-all dialog, and delete(id) opens a
 * single-record dialog. Both dialogs are built on first use, reused afterwards, and handled by
 * separate listener classes that receive this activity. Before either dialog opens, the visible
 * page is stored in currentPage, and deleteRecord reads it later. The fragments report changes
 * through update, which passes them on between the "all" page and the module pages.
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
import app.userfrag.listener.UnFinishCloseListener;
import app.userfrag.listener.UnFinishDeleteCallback;
import app.userfrag.listener.UnFinishDeleteConfirmListener;
import app.userfrag.listener.UnFinishDismissListener;
import app.userfrag.listener.UnFinishRefreshCallback;
import app.userfrag.listener.UnFinishRetryListener;

import butterknife.ButterKnife;

import com.belraren.bean.gson.ModuleGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.fragment.UnFinishListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class UnFinishListActivity extends BaseActivity implements View.OnClickListener, ListActionCallback {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set by delete(id), then handed to the "all" page by update when a module page reports a
     * single removal.
     */
    public int deleteId;

    public String[] name;
    public ModuleGsonBean bean;
    public AlertDialog dialog;
    public AlertDialog deleteDialog;
    /**
     * Page index captured when a dialog opens: 0 is the "all" page, and page n comes from entry
     * n-1 of bean's data.
     */
    public int currentPage = 0;
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    public void delete(int id) {
        this.deleteId = id;
        showDeleteConfirm();
    }

    @Override
    public void refresh() {
        // INVISIBLE hides the reload view but keeps its space in the layout.
        re_load.setVisibility(View.INVISIBLE);
    }

    /**
     * The dialog is created once and reused; later calls only show it again when it is not already
     * on screen. The positive button goes to UnFinishRetryListener and the neutral button to
     * UnFinishCloseListener, both holding this activity.
     */
    public final void showDeleteConfirm() {
         currentPage = vpg.getCurrentItem();
        if (deleteDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您确定要删除这条记录吗?");
            builder.setPositiveButton("确定", new UnFinishRetryListener(this));
            builder.setNeutralButton("取消", new UnFinishCloseListener(this));
            deleteDialog = builder.create();
        }
            if (!deleteDialog.isShowing()){
                deleteDialog.show();
            }
    }

    @Override
    public void initData() {
        delete.setVisibility(View.VISIBLE);
        // Without a "bean" extra the tab strip is collapsed with GONE, no pages are built, and
        // fragments stays empty.
        bean = (ModuleGsonBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            tab.setVisibility(View.GONE);
        } else {
            tab.setVisibility(View.VISIBLE);
            setupTabs(bean);

        }
        tv_title.setText("未完成练习");
        // Empties the shared ListenerRegistry while this screen sets up its data.
        ListenerRegistry.clearListeners();
    }

    /**
     * Maps currentPage to a test type: page 0 gives 0, and page n gives the id of data entry n-1,
     * since that page was built from it. For example, currentPage 2 uses getData().get(1).getId().
     * This relies on bean being set whenever currentPage is above 0.
     */
    public final void deleteRecord() {
        int testType=0;

            if (currentPage == 0) {
                testType = 0;
            } else {
                testType = bean.getData().get(currentPage - 1).getId();
            }
            new UnFinishDeleteCallback(this).wipeRecordCard(testType);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_finishlist);
        // Fills the view fields from the layout just set; the views are usable only after this.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.delete:
                if (vpg != null) {
                    // Captures the visible page before the clear-all dialog opens, so deleteRecord
                    // later acts on the page the user was on.
                    currentPage = vpg.getCurrentItem();
                    if (currentPage >= 0) {
                        showDialog();
                    }
                }

                break;
        }
    }

    public final void requestDelete(int index) {
        // Passes the index as is to UnFinishRefreshCallback.removeRecordCard.
        new UnFinishRefreshCallback(this).removeRecordCard(index);
    }

    /**
     * The clear-all confirmation asks whether to empty all records. It is created lazily once and
     * reused, like the single-delete dialog, with its own confirm and dismiss listener classes.
     */
    public final void showDialog() {
        if (dialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("您确定要清空所有记录吗?");
            builder.setPositiveButton("确定", new UnFinishDeleteConfirmListener(this));
            builder.setNeutralButton("取消", new UnFinishDismissListener(this));

            dialog = builder.create();

        }
        if (!dialog.isShowing()) {
            dialog.show();

        }
    }

    // A change on the "all" tab (mid 0) is passed to every module tab; a change on a module tab goes to the "all" tab
    @Override
    public void update(int from,int mode, int pos) {
        // Only changes reported with from == -1 are passed on; any other value does nothing.
        if (from==-1) {
            if (mode == 0) {
                if (fragments != null) {
                    // Index 0 is the "all" page that reported the change, so the loop starts at 1.
                    for (int i = 1; i < fragments.size(); i++) {
                        if (fragments.get(i) != null) {
                            UnFinishListFragment fragment = (UnFinishListFragment) fragments.get(i);
                            fragment.setPendingRemoveId(pos);
                        }
                    }
                }
            } else {
                // This needs setupTabs to have run; with no bean, fragments is empty and get(0)
                // throws. A pos of -1 passes -1 to make "all" reload; any other pos passes
                // deleteId instead of pos.
                UnFinishListFragment fragment = (UnFinishListFragment) fragments.get(0);
                if (fragment != null) {
                    if(pos==-1){
                        fragment.setPendingRemoveId(-1);
                    }else{
                        fragment.setPendingRemoveId(deleteId);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the pages. Index 0 is the "all" page with mid 0, and index i+1 holds module i's id
     * and name. With three modules there are four pages and four names. Clearing fragments first
     * stops a repeat call from stacking pages. If getData() is null, nothing is bound to the tab
     * strip.
     */
    public final void setupTabs(ModuleGsonBean bean) {
        tab.setIndicatorColor(ThemeResources.getColorMain());
        tab.setTextSelectColor(ThemeResources.getColorMain());
        if (bean.getData() != null) {
            fragments.clear();
            UnFinishListFragment fragment = new UnFinishListFragment();
            // Each page reports removals and clears back to this activity.
            fragment.setListener(this);
            Bundle bundle = new Bundle();
            bundle.putInt("mid", 0);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            name = new String[bean.getData().size() + 1];
            name[0] = "全部";
            for (int i = 0; i < bean.getData().size(); i++) {
                name[i + 1] = bean.getData().get(i).getName();
                UnFinishListFragment fragment1 = new UnFinishListFragment();
                fragment1.setListener(this);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("mid", bean.getData().get(i).getId());
                fragment1.setArguments(bundle1);
                fragments.add(fragment1);
            }
            tab.setViewPager(vpg, name, this, fragments);
        }
    }

    public ViewPager vpg;
    public RelativeLayout re_load;
    public SlidingTabLayout tab;
    public TextView tv_title;
    public ImageView img_back;
    public TextView delete;

}
