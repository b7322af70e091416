/*
 * Binds each entry to a row with its title and its question number followed by 题, so a number of 7
 * shows as "7题".
 */
package app.userfrag.lists;

import app.adapter.CommonAdapter;

import com.belraren.bean.gson.ErrorListGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.fragment.ErrorListFragment;

import java.util.ArrayList;

/**
 * 错题列表 Adapter。
 */
public class ErrorListAdapter extends CommonAdapter<ErrorListGsonBean.DataBean> {
    public final ErrorListFragment fragment;

    public ErrorListAdapter(ErrorListFragment fragment, ArrayList items, int layoutId) {
        super(items, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, ErrorListGsonBean.DataBean item) {
        holder.setText(R.id.tv_title, item.getTitle()+ "");
        holder.setText(R.id.count, item.getNumber()+ "题");
    }
}
