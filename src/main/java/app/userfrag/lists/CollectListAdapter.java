/*
 * Binds each favorites entry to a list row, showing its title and its question count followed by
 * 题, so a count of 12 reads "12题".
 */
package app.userfrag.lists;

import app.adapter.CommonAdapter;

import com.belraren.bean.gson.CollectGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.fragment.CollectListFragment;

import java.util.ArrayList;

public class CollectListAdapter extends CommonAdapter<CollectGsonBean.DataBean> {
    public final CollectListFragment fragment;

    public CollectListAdapter(CollectListFragment fragment, ArrayList items, int layoutId) {
        super(items, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonAdapter.ViewHolder holder, CollectGsonBean.DataBean item) {
        holder.setText(R.id.tv_title, item.getTitle() + "");
        holder.setText(R.id.count, item.getCount() + "题");
    }
}
