/*
 * Shows the list of videos passed in the launching intent and lets the user select items for
 * offline caching. The user can also toggle select-all, open the cache-management screen, or queue
 * the selected items for download. Each item's flag is its selection state and getDownState() == 0
 * marks items that can still be queued. The list object is shared with DownListAdapter, so flag
 * changes made here appear after notifyDataSetChanged(). initData() uses the views bound in
 * initLayout(), so it must run after it.
 */
package com.belraren.part_video.down;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.CacheDBBean;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.download.DownloadManager;
import app.video.down.ui.DownListAdapter;
import app.video.down.ui.DownItemClickListener;
import app.base.BaseActivity;
import app.cache.CourseCache;

import java.util.ArrayList;

public class DownActivity extends BaseActivity {

    /**
     * Both come from intent extras. title labels the header, and wid is forwarded to
     * CacheDetailActivity when the manage button is pressed.
     */
    public String title, wid;
    /**
     * Taken from the "list" extra; getSerializableExtra returns null when that extra is absent.
     */
    public ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> list;
    public CommonAdapter<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> adapter;
    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, which is why initData
     * sets both drawables' bounds to their intrinsic size.
     */
    public Drawable chosenDrawable, unchosenDrawable;
    public TextView all;
    public LinearLayout bottom2;
    public TextView down;
    public TextView father;
    public ImageView imgBack;
    public ListView lv;
    public TextView manage;
    public RelativeLayout re0;
    public TextView tvTitle;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_down);
        // Must follow setContentView, because the binding looks the views up in the
        // already-inflated layout.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        wid = getIntent().getStringExtra("wid");
        list = (ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean>) getIntent().getSerializableExtra("list");
    }

    @Override
    public void initData() {
        father.setText(title);
        chosenDrawable = getResources().getDrawable(R.mipmap.order_choosed);
        chosenDrawable.setBounds(0, 0, chosenDrawable.getIntrinsicWidth(), chosenDrawable.getIntrinsicHeight());
        unchosenDrawable = getResources().getDrawable(R.mipmap.order_unchoosed);
        unchosenDrawable.setBounds(0, 0, unchosenDrawable.getIntrinsicWidth(), unchosenDrawable.getIntrinsicHeight());
        setupAdapter();
    }

    /**
     * 更新全部缓存按钮的状态
     */
    public final void updateAllButton() {
        // Only items with downState 0 are counted. unsEnabled becomes true if any of them is
        // flagged, and allHasDown becomes false if any of them is not. Example: states 0,0,1 with
        // flags true,false,true give unsEnabled=true and allHasDown=false, so download is enabled
        // and the label stays "全部缓存". An empty list, or one with no pending items, leaves
        // unsEnabled false.
        boolean allHasDown = true;
        boolean unsEnabled = false;
        for (int c = 0; c < list.size(); c++) {
            if (list.get(c).getDownState() == 0) {
                if (list.get(c).isFlag()) {
                    unsEnabled = true;
                } else {
                    allHasDown = false;
                }
            }
        }
        // Nothing pending is selected, so download is disabled and greyed out.
        if (!unsEnabled) {
            down.setEnabled(false);
            all.setText("全部缓存");
            all.setCompoundDrawables(unchosenDrawable, null, null, null);
            down.setBackgroundColor(getResources().getColor(R.color.cccccc));
        } else {
            // Every pending item is selected, so the label switches to "取消全选". The all branch of
            // onViewClicked compares this label text, so the next tap clears the selection.
            if (allHasDown) {
                down.setEnabled(true);
                all.setText("取消全选");
                all.setCompoundDrawables(chosenDrawable, null, null, null);
                down.setBackgroundColor(getResources().getColor(R.color.LC_MAIN));
            } else {
                down.setEnabled(true);
                all.setText("全部缓存");
                all.setCompoundDrawables(unchosenDrawable, null, null, null);
                down.setBackgroundColor(getResources().getColor(R.color.LC_MAIN));
            }
        }
    }

    public final void setupAdapter() {
        // The adapter receives the same list reference, not a copy, so setFlag calls made here are
        // what it renders.
        adapter = new DownListAdapter(this,list,R.layout.item_lv_down);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new DownItemClickListener(this));
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.down:
                BaseApplication.initialized = true;
                Toast.makeText(BaseApplication.context, "开始批量下载", Toast.LENGTH_SHORT).show();
                // Builds one cache entry for each item that is both pending (downState 0) and
                // flagged. Each entry is marked downstate 1 and keeps its watching time as the
                // current position and selfIndex as the sort key.
                ArrayList<CacheDBBean.MainBean> selectedList = new ArrayList();
                CacheDBBean.MainBean bean;
                for (int c = 0; c < list.size(); c++) {
                    if (list.get(c).getDownState() == 0) {
                        if (list.get(c).isFlag()) {
                            bean = new CacheDBBean.MainBean();
                            bean.setName(list.get(c).getTitle());
                            bean.setSort(list.get(c).getSelfIndex());
                            bean.setId(list.get(c).getId());
                            bean.setDownstate(1);
                            bean.setCurrent(list.get(c).getWatchingTime());
                            bean.setFather(list.get(c).getFuName());
                            selectedList.add(bean);
                        }
                    }
                }
                // The new entries are added to CourseCache before DownloadManager.startNext() is
                // called, and the screen then closes.
                CourseCache.getInstance().addDowningList(selectedList);
                adapter.notifyDataSetChanged();
                DownloadManager.getInstance().startNext();
                finish();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.manage:
                Intent manage = new Intent(this, CacheDetailActivity.class);
                manage.putExtra("wid", wid);
                startActivity(manage);
                break;
            case R.id.all:
                // The branch is chosen by the current label text, so the labels set here and in
                // updateAllButton must stay identical. Flags are set on every item, including
                // finished ones. The download branch filters on downState 0, so those finished
                // items are not queued again.
                if (all.getText().toString().equals("全部缓存")) {
                    if (list != null) {
                        for (int c = 0; c < list.size(); c++) {
                            list.get(c).setFlag(true);
                        }
                    }
                    down.setEnabled(true);
                    all.setText("取消全选");
                    all.setCompoundDrawables(chosenDrawable, null, null, null);
                    down.setBackgroundColor(getResources().getColor(R.color.LC_MAIN));
                } else {
                    if (list != null) {
                        for (int c = 0; c < list.size(); c++) {
                            list.get(c).setFlag(false);
                        }
                    }
                    down.setEnabled(false);
                    all.setText("全部缓存");
                    all.setCompoundDrawables(unchosenDrawable, null, null, null);
                    down.setBackgroundColor(getResources().getColor(R.color.cccccc));
                }
                // Redraws the rows so their checkmarks match the new flags.
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
