/*
 * Shows one module's wrong answers ("mid" argument) as a paged ListView loaded by
 * ErrorLoadCallback. A header row shows the chosen removal rule, and tapping opens a popup list of
 * rules. The scroll, click, long-click, popup and count listeners are separate classes given this
 * fragment; they share its public fields such as list, index, selectedPos, select and filterPopup.
 * Single removals and clear-all go to the ListActionCallback. Changes from other pages are stored
 * by markRemoved and applied in setUserVisibleHint when the page becomes visible.
 */
package com.belraren.part_userfrag.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.CommonAdapter;
import app.base.ListenerRegistry;
import app.common.util.DensityUtil;
import app.common.util.Logger;
import app.userfrag.callback.ListActionCallback;
import app.userfrag.lists.ErrorCountListener;
import app.userfrag.lists.ErrorItemClickListener;
import app.userfrag.lists.ErrorItemLongClickListener;
import app.userfrag.lists.ErrorListAdapter;
import app.userfrag.lists.ErrorLoadCallback;
import app.userfrag.lists.ErrorPopupDismissListener;
import app.userfrag.lists.ErrorScrollListener;
import app.userfrag.lists.SelectPopupAdapter;
import app.userfrag.lists.SelectPopupItemClickListener;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.bean.SelectBean;
import com.belraren.bean.gson.ErrorListGsonBean;
import com.belraren.lctiku.R;

import java.util.ArrayList;

public class ErrorListFragment extends BaseFragment {
    public int moduleId = 0;
    public boolean canLoadMore = true;
    public ArrayList<ErrorListGsonBean.DataBean> list = new ArrayList<>();
    public int scrollState = 0;
    /**
     * Page number for the next load. It starts at 1 and returns to 1 on a full reload.
     */
    public int index = 1;
    public PopupWindow filterPopup;


    public View headerView, footerView;

    public CommonAdapter<ErrorListGsonBean.DataBean> adapter;
    /**
     * Position of the row to act on; -1 means no row is chosen, and removeSelectedItem then does
     * nothing.
     */
    public int selectedPos = -1;
    // -2: nothing pending, -1: reload the whole list, otherwise the id to drop
    public int pendingRemoveId = -2;
    public ListActionCallback callback;

    public void removeSelectedItem() {
        if (adapter != null && list != null && selectedPos != -1) {
            if (callback != null) {
                // The id is read before the row is removed; afterwards the same position would
                // point at the next item.
                callback.update(-1, moduleId, list.get(selectedPos).getId());
            }
            list.remove(selectedPos);
            updateEmptyView();
        }

    }

    /**
     * Refreshes the adapter, then shows the empty placeholder instead of the list when the list is
     * null or has no items.
     */
    public final void updateEmptyView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (list != null) {
            if (list.size() == 0) {
                re_zero.setVisibility(View.VISIBLE);
                lv.setVisibility(View.INVISIBLE);
            } else {
                re_zero.setVisibility(View.INVISIBLE);
                lv.setVisibility(View.VISIBLE);
            }
        } else {
            re_zero.setVisibility(View.VISIBLE);
            lv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Position in selectOptions of the chosen rule, not the rule's value. For example, 2 picks the
     * option with value 3, "remove after three correct answers".
     */
    public int select = 0;
    public ArrayList<SelectBean> selectOptions;

    public final void initPopup() {
        // The stored "errorListRule" preference is used directly as a position into the four
        // options built below.
        select = BaseApplication.preferences.getInt("errorListRule");
        selectOptions = new ArrayList<>();
        selectOptions.add(new SelectBean(0, "错题不移除"));
        selectOptions.add(new SelectBean(1, "答对一次后移除"));
        selectOptions.add(new SelectBean(3, "答对三次后移除"));
        selectOptions.add(new SelectBean(5, "答对五次后移除"));
        selectedRuleText.setText(selectOptions.get(select).getName());
        View view = LayoutInflater.from(activity).inflate(R.layout.popu_error, null);
        filterPopup = new PopupWindow(view);
        // Popup size is 187 by 207 dp, converted to pixels for this screen.
        filterPopup.setWidth(DensityUtil.dp2px(activity, 187.0F));
        filterPopup.setHeight(DensityUtil.dp2px(activity, 207.0F));
        popupAdapter = new SelectPopupAdapter(this, selectOptions,R.layout.item_lv_errorpopu);
        ListView lv = view.findViewById(R.id.lv);
        lv.setAdapter(popupAdapter);
        lv.setOnItemClickListener(new SelectPopupItemClickListener(this));
        filterPopup.setFocusable(true); // 设置PopupWindow可获得焦点
        filterPopup.setTouchable(true); // 设置PopupWindow可触摸
        // Gives the popup a background, so that with outsideTouchable a tap outside it dismisses
        // it.
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterPopup.setOutsideTouchable(true);
        filterPopup.update();
        filterPopup.setOnDismissListener(new ErrorPopupDismissListener(this));
    }

    /**
     * Only stores the value; nothing changes on screen until the page next becomes visible.
     */
    public void markRemoved(int id) {
        if (list != null) {
            this.pendingRemoveId = id;
        }
    }

    /**
     * Stores the new position, updates the header text, and redraws the popup rows against the new
     * select. An index outside the four options throws.
     */
    public void setRule(int index) {
        if (selectOptions != null) {
            select = index;
            selectedRuleText.setText(selectOptions.get(index).getName());
            popupAdapter.notifyDataSetChanged();
        }
    }

    public void clearAll() {
        if (adapter != null) {
            if (list != null) {
                list.clear();
                if (callback!=null){
                    // A pos of -1 tells the receiver the whole list was cleared; here the rows are
                    // removed before the report.
                    callback.update(-1, moduleId, -1);
                }
                updateEmptyView();
            }
        }
    }


    public final void getList() {
        // Requests page index for this module, signed with the "sign" preference.
        new ErrorLoadCallback(this).getWrongQuestionList(index, moduleId, BaseApplication.preferences.getString("sign"), activity);

    }

    public final void initView() {
        headerView = LayoutInflater.from(activity).inflate(R.layout.startview_error, lv, false);
        selectedRuleText = headerView.findViewById(R.id.tv);
        // The footer is inflated with lv as parent for its layout params but is not attached here.
        footerView = LayoutInflater.from(activity).inflate(R.layout.endview, lv, false);
        adapter = new ErrorListAdapter(this, list, R.layout.item_lv_collect);
        lv.setAdapter(adapter);
        lv.addHeaderView(headerView);
        lv.setOnScrollListener(new ErrorScrollListener(this));
        lv.setOnItemClickListener(new ErrorItemClickListener(this));
        lv.setOnItemLongClickListener(new ErrorItemLongClickListener(this));
        getList();
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_userlist;
    }

    @Override
    public void initViews() {
        img_zero.setImageResource(R.mipmap.wrong_empty);

        tv_zero.setText("暂无错题记录");

        // Without a "mid" argument the module id is 0.
        moduleId = getArguments().getInt("mid");
        initView();
        // initView must come first: it finds selectedRuleText in the header, and initPopup writes
        // the rule name there.
        initPopup();
        // Registers the listener only once per fragment instance.
        if (countListener == null) {
            countListener = new ErrorCountListener(this);
            ListenerRegistry.addListener(countListener);
        }
    }

    private ErrorCountListener countListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registry is process-wide, so a closed list must leave it.
        ListenerRegistry.list.remove(countListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The pending value is applied only once the page is visible, then reset to -2 so it
            // is not applied again.
            if (pendingRemoveId != -2) {
                if (pendingRemoveId != -1) {
                    // Removes only the first row whose id matches; if none matches, the list stays
                    // as it is.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId() == pendingRemoveId) {
                            list.remove(i);
                            updateEmptyView();
                            break;
                        }
                    }
                } else {
                    Logger.info("当前mid:"+moduleId);
                    // Full reload: back to page 1, with the old rows cleared and the adapter told
                    // at once so stale rows disappear before the new request.
                    index=1;
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    getList();
                }
                pendingRemoveId = -2;
            }
        }
    }

    public ListView lv;
    public RelativeLayout re_zero;
    public TextView tv_zero;
    public ImageView img_zero;

    public void setCallback(ListActionCallback callback) {
        this.callback = callback;
    }

    public CommonAdapter<SelectBean> popupAdapter;
    public TextView selectedRuleText;
}
