/*
 * Shows the downloads of one course, named by the "wid" intent extra: items still downloading in a
 * RecyclerView, and finished items grouped by name in an expandable list. loadCache copies the
 * course's CacheDBBean from CourseCache into downingList, groupNames and hasdownChildren, then
 * refreshes the counts and the empty view. onStart registers a DownloadManager listener and
 * reloads. updateDownProgress and insertDownedBean patch one item in place. The start button's
 * current label decides whether a tap starts or pauses every download. Every count refresh stores
 * the finished count as this activity's result, with code 1.
 */
package com.belraren.part_video.down;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.CacheDBBean;
import com.belraren.lctiku.R;
import com.belraren.view.MyExpandableListView;

import app.adapter.CacheExpandableAdapter;
import app.adapter.DownloadingAdapter;
import app.base.BaseActivity;
import app.base.ui.VideoPlayNavigator;
import app.cache.CourseCache;
import app.download.DownloadManager;
import app.video.down.ui.CacheDetailChildClickListener;
import app.video.down.ui.CacheDetailClearListener;
import app.video.down.ui.CacheDetailDismissListener;
import app.video.down.ui.CacheDetailGroupClickListener;
import app.video.down.ui.CacheDetailLayoutManager;
import app.video.down.ui.CacheDetailMediaListener;
import app.video.down.ui.CacheDetailStateListener;
import app.video.player.FormatUtils;

import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

public class CacheDetailActivity extends BaseActivity {

    public ImageView imgBack;
    public RelativeLayout reTab;
    public TextView start;
    public RelativeLayout more;
    public TextView downing;
    public RecyclerView rlvDowning;
    public RelativeLayout reDowning;
    public TextView delete;
    public TextView hasdown;
    public MyExpandableListView elv;
    public RelativeLayout reHasdown;
    public RelativeLayout re_zero;
    public ImageView imgZero;
    public TextView tvZero;

    public String wid;

    /**
     * Items still downloading. The downing adapter was given this list, and it is refilled in
     * place, never replaced.
     */
    public ArrayList<CacheDBBean.MainBean> downingList;
    public DownloadingAdapter downingAdapter;

    /**
     * Parallel lists: groupNames.get(i) is the header of hasdownChildren.get(i). loadCache and
     * insertDownedBean keep the two indices in step.
     */
    public ArrayList<String> groupNames;
    public ArrayList<ArrayList<CacheDBBean.MainBean>> hasdownChildren;
    public CacheExpandableAdapter hasdownAdapter;

    /**
     * Null until loadCache finds an entry for wid. While it is null, insertDownedBean ignores
     * finished items.
     */
    public CacheDBBean cacheBean;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_cachedetail);
        ButterKnife.bind(this);
        // The course id comes only from this extra. A missing one triggers a toast and finish.
        wid = getIntent().getStringExtra("wid");
        if (wid == null) {
            Toast.makeText(this, "wid为空", Toast.LENGTH_SHORT).show();
            finish();
        }
        // Gives CourseCache the same course id, for its calls that take no id.
        CourseCache.getInstance().setWid(wid);
    }

    @Override
    public void initData() {
        imgZero.setImageResource(R.mipmap.empty_dl);
        tvZero.setText("当前还没有已下载视频");

        // Before the app is initialized the button reads "全部开始", so the first tap takes the
        // start-all branch.
        if (!BaseApplication.initialized){
            start.setText("全部开始");
        }

        initDowningList();
        initHasdownList();
        loadCache(wid);
    }

    /**
     * The lists are created once here, and loadCache later changes these same instances before
     * notifying the adapters.
     */
    public final void initDowningList() {
        downingList = new ArrayList<>();
        downingAdapter = new DownloadingAdapter(downingList, this);
        downingAdapter.setListener(new CacheDetailStateListener(this));
        CacheDetailLayoutManager msLayoutManager = new CacheDetailLayoutManager(this, this);
        rlvDowning.setLayoutManager(msLayoutManager);
        //设置相关属性
        //禁止滑动
        rlvDowning.setNestedScrollingEnabled(false);
        //保持不变
        rlvDowning.setHasFixedSize(true);
        //防止获取焦点
        rlvDowning.setFocusable(false);
        rlvDowning.setAdapter(downingAdapter);
    }

    public final void initHasdownList() {
        groupNames = new ArrayList<>();
        hasdownChildren = new ArrayList<>();
        hasdownAdapter = new CacheExpandableAdapter(groupNames, hasdownChildren, this);
        elv.setAdapter(hasdownAdapter);
        // Hides the default expand/collapse arrow on group rows.
        elv.setGroupIndicator(null);
        elv.setOnChildClickListener(new CacheDetailChildClickListener(this));
        elv.setOnGroupClickListener(new CacheDetailGroupClickListener(this));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: a relaunch may name another course.
        wid = intent.getStringExtra("wid");
        // Keeps CourseCache's course id in step with the new wid before reloading, as initLayout
        // does.
        CourseCache.getInstance().setWid(wid);
        loadCache(wid);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible. The listener is attached to this activity
        // first, then the lists are reloaded to pick up progress made while the screen was hidden.
        registerDownListener();
        loadCache(wid);
        super.onStart();
    }

    public final void loadCache(String wid) {
        // String concatenation passes a non-null key even when wid is null.
        cacheBean = CourseCache.getInstance().getCacheBean("" + wid);
        // With no cache entry the lists keep their earlier contents, and only the counts and the
        // empty view are refreshed.
        if (cacheBean == null) {
            updateEmptyView();
            return;
        }

        /*======================正在下载======================*/
        downingList.clear();
        if (cacheBean.getDowningBean() != null) {
            for (int i = 0; i < cacheBean.getDowningBean().size(); i++) {
                downingList.add(cacheBean.getDowningBean().get(i));
                // Downstate 3 is what pause-all sets. If any item is in that state once the app is
                // initialized, the label becomes "全部开始" so the next tap resumes. Otherwise the
                // label is left as it was.
                if (BaseApplication.initialized && cacheBean.getDowningBean().get(i).getDownstate() == 3) {
                    start.setText("全部开始");
                }
            }
        }
        downingAdapter.notifyDataSetChanged();

        /*======================已下载======================*/
        if (cacheBean.getHasBean() != null) {
            // The groups are cleared and rebuilt only when the cache has a finished list.
            List<CacheDBBean.HasBean> hasBean = cacheBean.getHasBean();
            groupNames.clear();
            hasdownChildren.clear();
            for (int j = 0; j < hasBean.size(); j++) {
                groupNames.add(hasBean.get(j).getName());
                ArrayList<CacheDBBean.MainBean> li = new ArrayList<>();
                // Insertion sort by getSort: each item goes before the first one whose sort is
                // strictly greater, so items with equal sorts keep their cached order. Example:
                // sorts 3, 1, 2 build [3], then [1, 3], then [1, 2, 3].
                for (int z = 0; z < hasBean.get(j).getBean().size(); z++) {
                    boolean is = false;
                    if (li.size() != 0) {
                        for (int r = 0; r < li.size(); r++) {
                            if (hasBean.get(j).getBean().get(z).getSort() < li.get(r).getSort()) {
                                li.add(r, hasBean.get(j).getBean().get(z));
                                is = true;
                                break;
                            }
                        }
                        if (!is) {
                            li.add(hasBean.get(j).getBean().get(z));
                        }
                    } else {
                        li.add(hasBean.get(j).getBean().get(z));
                    }
                }
                hasdownChildren.add(li);
            }
            //展开列表
            for (int i = 0; i < groupNames.size(); i++) {
                elv.expandGroup(i);
            }
        }
        hasdownAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.start:
                // The label doubles as the mode: "全部开始" means start everything, and any other text
                // means pause everything.
                if (start.getText().toString().equals("全部开始")) {
                    // Marks the cache as all downloading, sets each item to restart with downstate
                    // 1, then asks DownloadManager to start the next download.
                    CourseCache.getInstance().setAllDownstate(true);
                    for (int i = 0; i < downingList.size(); i++) {
                        downingList.get(i).setReStart(true);
                        downingList.get(i).setDownstate(1);

                    }
                    DownloadManager.getInstance().startNext();
                    downingAdapter.notifyDataSetChanged();
                    start.setText("全部暂停");
                } else {
                    // Pause branch: stops DownloadManager, pauses through FileDownloader, and sets
                    // each item to downstate 3.
                    CourseCache.getInstance().setAllDownstate(false);
                    DownloadManager.getInstance().stopAll();
                    for (int i = 0; i < downingList.size(); i++) {
                        // Only items with a nonzero downId are handed to FileDownloader.pause.
                        if (downingList.get(i).getDownId() != 0) {
                            FileDownloader.getImpl().pause(downingList.get(i).getDownId());
                        }
                        downingList.get(i).setDownstate(3);
                    }
                    downingAdapter.notifyDataSetChanged();
                    start.setText("全部开始");
                }
                break;
            case R.id.more:
                VideoPlayNavigator.getInstance().openVideoPlayer(this);
                break;
            case R.id.delete:
                // Asks for confirmation first. The actual clearing is done by
                // CacheDetailClearListener on the positive button.
                AlertDialog alertDialog1 = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("你确定要删除该课程下的所有视频?")
                        .setPositiveButton("确定", new CacheDetailClearListener(this))
                        .setNegativeButton("取消", new CacheDetailDismissListener(this))
                        .create();
                alertDialog1.show();
                break;
        }
    }

    /*更新下载数量*/
    public final int updateDowningCount() {
        // Sets the "正在下载" header to the list size and hides that section when the size is 0. It
        // returns the size for updateEmptyView.
        int i = downingList.size();
        downing.setText("正在下载(" + i + ")");
        if (i == 0) {
            reDowning.setVisibility(View.GONE);
        } else {
            reDowning.setVisibility(View.VISIBLE);
        }
        return i;
    }

    /*更新已下载数量*/
    public final int updateHasdownCount() {
        // The finished count is the sum of all group sizes, not the number of groups.
        int count = 0;
        for (int j = 0; j < hasdownChildren.size(); j++) {
            count += hasdownChildren.get(j).size();
        }
        hasdown.setText("已下载(" + count + ")");
        if (count == 0) {
            reHasdown.setVisibility(View.GONE);
        } else {
            reHasdown.setVisibility(View.VISIBLE);
        }
        // Stores the count as result code 1, which CacheActivity.onActivityResult checks before
        // reloading. This runs on every refresh, so the latest count is the one delivered.
        Intent data = new Intent();
        data.putExtra("num", count);
        setResult(1, data);
        return count;
    }

    public void updateEmptyView() {
        // Both update calls run for their side effects as well: each one refreshes its own section
        // header, even when the sum is not zero.
        int sum = updateDowningCount() + updateHasdownCount();
        if (sum == 0) {
            re_zero.setVisibility(View.VISIBLE);
        } else {
            re_zero.setVisibility(View.INVISIBLE);
        }
    }

    /*更新下载进度*/
    public final void updateDownProgress(String aliVid, int progress) {
        // Matches only items with downId 0, by aliVid, and stops at the first match.
        for (int i = 0; i < downingList.size(); i++) {
            if (downingList.get(i).getDownId() == 0 && downingList.get(i).getAliVid() != null && downingList.get(i).getAliVid().equals(aliVid)) {
                // While the item's duration is still 0, the duration is fetched from CourseCache
                // and this progress value is dropped; the next callback shows progress.
                if (downingList.get(i).getDuration() == 0) {
                    int tem = CourseCache.getInstance().getDurationByAliVid(aliVid);
                    if (tem != 0) {
                        downingList.get(i).setDuration(tem);
                        downingAdapter.notifyDataSetChanged();
                    }
                    break;
                } else {
                    // The cast to long keeps duration * progress from overflowing int. Example:
                    // duration 200000 with progress 25 gives 200000 * 25 / 100 = 50000, shown as
                    // the formatted 50000 over the formatted 200000.
                    downingList.get(i).setProgress(FormatUtils.formatSize((long) downingList.get(i).getDuration() * progress / 100) + "/" + FormatUtils.formatSize(downingList.get(i).getDuration()));
                    downingList.get(i).setDownstate(2);
                    downingList.get(i).setProgressInt(progress);
                    downingAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Adds one finished item to the group named by its father, keeping the same ordering rule that
     * loadCache uses.
     */
    public final void insertDownedBean(CacheDBBean.MainBean bean) {
        if (cacheBean != null) {
            boolean is = false;
            for (int i = 0; i < groupNames.size(); i++) {
                if (bean.getFather().equals(groupNames.get(i))) {
                    boolean isChild = false;
                    for (int z = 0; z < hasdownChildren.get(i).size(); z++) {
                        // Strictly greater, so the new item goes after any item with an equal
                        // sort.
                        if (hasdownChildren.get(i).get(z).getSort() > bean.getSort()) {
                            hasdownChildren.get(i).add(z, bean);
                            isChild = true;
                            break;
                        }
                    }
                    if (!isChild) {
                        hasdownChildren.get(i).add(bean);
                    }
                    is = true;
                    break;
                }
            }
            // No group with this name exists yet, so a new one is appended at the end.
            if (!is) {
                groupNames.add(bean.getFather());
                ArrayList<CacheDBBean.MainBean> li = new ArrayList<>();
                li.add(bean);
                hasdownChildren.add(li);
            }
            // Re-expands every group, including one that was just added.
            for (int i = 0; i < groupNames.size(); i++) {
                elv.expandGroup(i);
            }
            hasdownAdapter.notifyDataSetChanged();
        }
    }

    public final void registerDownListener() {
        // Hands DownloadManager a CacheDetailMediaListener bound to this activity. onStart calls
        // this each time the screen becomes visible.
        DownloadManager.getInstance().setListener(new CacheDetailMediaListener(this));
    }
}
