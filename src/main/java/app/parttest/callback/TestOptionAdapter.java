/*
 * Binds answer options for TestActivity: each row shows the option's label and its content. The
 * result view is set INVISIBLE, so it keeps its space but shows nothing. The constructor takes a
 * raw ArrayList, but convert receives each element as an OptionBean, so the list must hold only
 * those.
 */
package app.parttest.callback;

import android.view.View;

import app.adapter.CommonAdapter;
import com.belraren.bean.OptionBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.TestActivity;

import java.util.ArrayList;

public class TestOptionAdapter extends CommonAdapter<OptionBean> {
    public final TestActivity activity;

    public TestOptionAdapter(TestActivity activity, ArrayList list, int layoutId) {
        super(list, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, OptionBean optionBean) {
        holder.setVisibility(R.id.result, View.INVISIBLE);
        holder.setText(R.id.option, optionBean.getOption());
        holder.setText(R.id.content, optionBean.getContent());
    }
}
