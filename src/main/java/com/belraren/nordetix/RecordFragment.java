/*
 * Shows a paged list of exam records. It creates an empty list and adapter, shows the empty view,
 * attaches RecordScrollListener, and then asks ExamRecordCallback for page index using the stored
 * "sign". The fragment is passed to the adapter, the listener and the callback, and its public
 * fields (list, adapter, index, total, hasMore) are the state they can all reach.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.base.BaseFragment;
import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.nordetix.callback.ExamRecordAdapter;
import app.nordetix.callback.RecordScrollListener;
import app.nordetix.callback.ExamRecordCallback;

import java.util.ArrayList;

/**
 * @Description: 我的考试记录fragment
 */
public class RecordFragment extends BaseFragment {


    public LinearLayout lin_empty;
    public ImageView img;
    public TextView tv;
    public ListView lv;

    public int total = 0;
    public boolean hasMore = true;
    public ArrayList<ExamRecordGsonBean.DataBean> list;
    public CommonAdapter<ExamRecordGsonBean.DataBean> adapter;
    /**
     * Page number sent with each request; starts at 1.
     */
    public int index=1;

    @Override
    public int getLayout() {
        return R.layout.fragment_assets;
    }

    @Override
    public void initViews() {
        // The adapter and list must exist before the request goes out, so initAdapter runs first.
        initAdapter();
        requestRecords();
    }

    public final void setEmptyVisible(boolean visible){
        if (visible){
            lin_empty.setVisibility(View.VISIBLE);
            lv.setVisibility(View.INVISIBLE);
        }else {
            lin_empty.setVisibility(View.INVISIBLE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    public final void requestRecords() {
        // Sends the current page index and the "sign" value stored in preferences.
        new ExamRecordCallback(this).getExchangeRecord(index, BaseApplication.preferences.getString("sign"));
    }

    public final void initAdapter() {
        list = new ArrayList<>();
        adapter = new ExamRecordAdapter(this, list, R.layout.item_lv_record);
        lv.setAdapter(adapter);
        // The list was created empty just above, so at this point the empty view is shown and the
        // list is hidden.
        if (list.size() > 0) {
            lin_empty.setVisibility(View.INVISIBLE);
            lv.setVisibility(View.VISIBLE);
        } else {
            lin_empty.setVisibility(View.VISIBLE);
            lv.setVisibility(View.INVISIBLE);
        }
        lv.setOnScrollListener(new RecordScrollListener(this));
    }
}
