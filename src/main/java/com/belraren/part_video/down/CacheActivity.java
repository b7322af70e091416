/*
 * Shows the downloaded courses held by CourseCache as one flat list, in which each type header row
 * (level 1) is followed by its course rows (level 2). Users can select and bulk-delete courses in
 * an edit mode, or delete a single course through the tag overlay. loadData rebuilds list and
 * totalCount from the cache. onViewClicked, the handler the view binding names for the clickable
 * views, drives edit mode, select-all, bulk delete and single delete. Every delete removes the
 * course from CourseCache, then drops any header row left with no course under it.
 */
package com.belraren.part_video.down;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.bean.gson.MyCourseGsonBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.cache.CourseCache;
import app.common.util.Logger;
import app.video.down.ui.CacheItemLongClickListener;
import app.video.down.ui.CacheItemClickListener;
import app.video.down.ui.CacheListAdapter;

import java.util.ArrayList;
import java.util.HashSet;

public class CacheActivity extends BaseActivity {

    public ImageView imgBack;
    public TextView tvTitle;
    public TextView edit;
    public RelativeLayout re0;
    public TextView all;
    public TextView delete;
    public LinearLayout bottom2;
    public ListView lv;
    public TextView ensure;
    public TextView cancel;
    public LinearLayout lin;
    public RelativeLayout tag;
    public RelativeLayout re_zero;
    public ImageView imgZero;
    public TextView tvZero;


    /**
     * Built over list in initListView. loadData and both delete paths change that same list
     * instance and then call notifyDataSetChanged.
     */
    public CommonAdapter<MyCourseGsonBean.DataBean> adapter;
    public ArrayList<MyCourseGsonBean.DataBean> list;
    /**
     * Index into list of the row that the ensure branch deletes. It must point at a level-2 row,
     * because that branch reads position - 1, and a header always sits above a course.
     */
    public int position;
    public String wid = "";

    /**
     * Edit-mode flag. The edit click toggles it, and deleteSelectedItems clears it.
     */
    public boolean isSelect = false;//是否选中
    public int selectedCount = 0;//选中数
    /**
     * Number of level-2 rows. loadData counts it, deleteSelectedItems recounts it, and each single
     * delete lowers it by one. The "all" click compares selectedCount against it to choose between
     * select-all and deselect-all.
     */
    public int totalCount;//总数
    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_cache);
        // The public view fields stay null until this bind fills them, so any code that reads
        // them, such as initData, has to run after it.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        selectedDrawable = getResources().getDrawable(R.mipmap.cart_choosed);
        // setCompoundDrawables draws with the drawable's current bounds, unlike the
        // WithIntrinsicBounds variant, so both icons get their intrinsic size here before they are
        // swapped onto "all".
        selectedDrawable.setBounds(0, 0, selectedDrawable.getIntrinsicWidth(), selectedDrawable.getIntrinsicHeight());
        unselectedDrawable = getResources().getDrawable(R.mipmap.cart_unchoosed);
        unselectedDrawable.setBounds(0, 0, unselectedDrawable.getIntrinsicWidth(), unselectedDrawable.getIntrinsicHeight());

        imgZero.setImageResource(R.mipmap.empty_dl);
        tvZero.setText("当前还没有已下载视频");
        // Must run before loadData, which clears and notifies list and adapter; both are null
        // until initListView creates them.
        initListView();

        loadData();

    }


    public final void initListView() {
        list = new ArrayList<>();
        adapter = new CacheListAdapter(this, list, R.layout.item_lv_cache);

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new CacheItemClickListener(this));
        lv.setOnItemLongClickListener(new CacheItemLongClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 is what CacheDetailActivity.updateHasdownCount sets. Coming back from that
        // screen therefore rebuilds the list from CourseCache, which picks up any downloads
        // deleted or finished there.
        if (resultCode == 1) {
            list.clear();
            adapter.notifyDataSetChanged();
            loadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While the tag overlay is showing, Back only hides it and stays on this screen.
        if (tag.getVisibility() == View.VISIBLE) {
            tag.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.edit:
                // The adapter is notified after the toggle so every row redraws for the new mode.
                isSelect = !isSelect;
                if (isSelect) {
                    edit.setTextColor(getResources().getColor(R.color.ff695e));
                    edit.setText("取消");
                    bottom2.setVisibility(View.VISIBLE);
                } else {
                    edit.setTextColor(getResources().getColor(R.color.blank1e));
                    edit.setText("编辑");
                    bottom2.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.all:
                // If every level-2 row is already counted as selected, this deselects all;
                // otherwise it selects all. Example: with totalCount 3 and selectedCount 1, all
                // three courses get flagged, selectedCount becomes 3 and the label turns to
                // "取消全选". Header rows are never flagged here, because deleteSelectedItems uses
                // that same flag on headers to mark them for removal.
                if (selectedCount == totalCount) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getLevel() == 2) {
                            list.get(i).setSelect(false);
                        }
                    }
                    // selectedCount is zeroed first so that resetSelectionViews also disables the
                    // delete button.
                    selectedCount = 0;
                    resetSelectionViews();
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getLevel() == 2) {
                            list.get(i).setSelect(true);
                        }
                    }
                    selectedCount = totalCount;
                    updateSelectionViews();
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.delete:
                deleteSelectedItems();
                break;
            case R.id.ensure:
                // Every removed row lowers totalCount; only a selected row lowers selectedCount.
                // When the last selected row is removed, the "全选"/delete state resets.
                totalCount--;
                if (list.get(position).isSelect()) {
                    selectedCount--;
                    if (selectedCount == 0) {
                        resetSelectionViews();
                    }
                }
                // The cache entry is cleared while the row is still in the list, so getId is read
                // from the right row.
                CourseCache.getInstance().clearCache(list.get(position).getId());
                // A header above the course, with either nothing or another header below it, means
                // this course is the header's only child. In that case both rows go: two removes
                // at position - 1, where the second one hits the course after the shift. Example:
                // in [H1, c1, H2, c2] with position 1, list.get(2) is H2, so H1 and c1 are
                // removed, leaving [H2, c2].
                if (list.get(position - 1).getLevel() == 1) {
                    if (position != list.size() - 1) {
                        if (list.get(position + 1).getLevel() == 1) {
                            list.remove(position - 1);
                            list.remove(position - 1);
                        } else {
                            list.remove(position);
                        }
                    } else {
                        list.remove(position - 1);
                        list.remove(position - 1);
                    }
                } else {
                    list.remove(position);
                }
                // Shows the empty-state view once the last course is gone.
                if (list.size() == 0) {
                    re_zero.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                tag.setVisibility(View.INVISIBLE);
                break;
            case R.id.cancel:
                tag.setVisibility(View.INVISIBLE);
                break;
            case R.id.tag:
                tag.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * 删除
     */
    public final void deleteSelectedItems() {
        // Pass 1 removes the selected courses. The i-- re-checks the index that the next row has
        // shifted into.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLevel() == 2) {
                if (list.get(i).isSelect()) {
                    CourseCache.getInstance().clearCache(list.get(i).getId());
                    list.remove(list.get(i));
                    i--;
                }
            }
        }

        // Pass 2 flags every header that has no course after it, either because it is the last row
        // or because another header follows it. Example: [H1, H2, c2] flags H1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLevel() == 1) {
                if (i == list.size() - 1) {
                    list.get(i).setSelect(true);
                } else {
                    if (list.get(i + 1).getLevel() == 1) {
                        list.get(i).setSelect(true);
                    }
                }
            }
        }

        // Pass 3 recounts totalCount and removes the flagged rows. The selected courses are
        // already gone, so only the headers flagged in pass 2 are removed here, and every course
        // that remains is counted.
        totalCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLevel() == 2) {
                totalCount++;
            }
            if (list.get(i).isSelect()) {
                list.remove(list.get(i));
                i--;
            }
        }

        if (list.size() == 0) {
            re_zero.setVisibility(View.VISIBLE);
        }

        // Zeroes the selection and leaves edit mode, matching the off branch of the edit click.
        selectedCount = 0;
        adapter.notifyDataSetChanged();
        isSelect = false;
        edit.setTextColor(getResources().getColor(R.color.blank1e));
        edit.setText("编辑");
        bottom2.setVisibility(View.GONE);
        resetSelectionViews();
        Logger.info("能选择" + totalCount);
    }

    /**
     * Always enables delete. The "all" label switches to "取消全选" only once selectedCount reaches
     * totalCount; resetSelectionViews is what switches it back.
     */
    public final void updateSelectionViews() {
        delete.setEnabled(true);
        delete.setBackgroundColor(getResources().getColor(R.color.ff695e));
        if (selectedCount == totalCount) {
            all.setText("取消全选");
            all.setTextColor(getResources().getColor(R.color.ff695e));
            all.setCompoundDrawables(selectedDrawable, null, null, null);
        }
    }

    public final void loadData() {
        list.clear();
        totalCount = 0;
        // The HashSet removes duplicate types. Header order follows the set's iteration order, not
        // the order of the cached data.
        HashSet<String> typeSet = new HashSet<>();
        ArrayList<String> collection = new ArrayList<>();
        MyCourseGsonBean bean = CourseCache.getInstance().getMyCourseCache();
        if (bean != null && bean.getData() != null) {
            re_zero.setVisibility(View.INVISIBLE);

            for (int i = 0; i < bean.getData().size(); i++) {
                typeSet.add(bean.getData().get(i).getType());
            }
            collection.addAll(typeSet);
            // For each type, adds a header row and then every cached course of that type, marking
            // each course as level 2. totalCount counts only those course rows.
            for (int i = 0; i < collection.size(); i++) {
                MyCourseGsonBean.DataBean li = new MyCourseGsonBean.DataBean();
                li.setName(collection.get(i));
                li.setLevel(1);
                list.add(li);
                for (int j = 0; j < bean.getData().size(); j++) {
                    if (bean.getData().get(j).getType().equals(collection.get(i))) {
                        totalCount++;
                        MyCourseGsonBean.DataBean li1 = bean.getData().get(j);
                        li1.setLevel(2);
                        list.add(li1);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        // Shows the empty-state view when the cache has no data or no courses.
        if (list.size() == 0) {
            re_zero.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Always restores the "全选" label and icon. Delete is disabled only when nothing is selected,
     * so after a partial deselect it stays enabled.
     */
    public final void resetSelectionViews() {
        all.setText("全选");
        all.setTextColor(getResources().getColor(R.color.blank99));
        all.setCompoundDrawables(unselectedDrawable, null, null, null);
        if (selectedCount == 0) {
            delete.setEnabled(false);
            delete.setBackgroundColor(Color.WHITE);
        }
    }
}
