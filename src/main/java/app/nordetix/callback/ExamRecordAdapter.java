/*
 * List adapter for RecordFragment's exam records. It keeps the fragment reference, and its convert
 * step writes nothing into the row views.
 */
package app.nordetix.callback;

import app.adapter.CommonAdapter;

import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.nordetix.RecordFragment;

import java.util.ArrayList;

public class ExamRecordAdapter extends CommonAdapter<ExamRecordGsonBean.DataBean> {

    public final RecordFragment fragment;

    public ExamRecordAdapter(RecordFragment fragment, ArrayList list, int layoutRes) {
        super(list, layoutRes);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, ExamRecordGsonBean.DataBean data) {

    }
}
