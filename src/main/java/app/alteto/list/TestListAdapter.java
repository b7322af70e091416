/*
 * Binds each test record to a row, showing its name, progress and rate after fixed labels. The
 * name is coloured with the theme's main colour only for the row whose position equals
 * List2Activity.select; every other row uses the normal text colour.
 */
package app.alteto.list;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;

import com.belraren.bean.gson.TestsGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_alteto.List2Activity;

import java.util.ArrayList;

public class TestListAdapter extends CommonAdapter<TestsGsonBean.DataBean> {
    private final List2Activity activity;

    public TestListAdapter(List2Activity activity, ArrayList<TestsGsonBean.DataBean> dataList, int layoutRes) {
        super(dataList, layoutRes);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, TestsGsonBean.DataBean data) {
        // Both branches set the colour, so whatever colour the holder carried from earlier data is
        // always overwritten. For example, with select at 2, only position 2 is highlighted.
        if (activity.select == holder.getPosition()) {
            holder.setTextColor(R.id.name, ThemeResources.getColorMain());
        } else {
            holder.setTextColor(R.id.name, activity.getResources().getColor(R.color.blank33));
        }
        holder.setText(R.id.name, data.getName());
        holder.setText(R.id.testnum, "题量: " + data.getProgress());
        holder.setText(R.id.percent, "正确率: " + data.getRate());
    }
}
