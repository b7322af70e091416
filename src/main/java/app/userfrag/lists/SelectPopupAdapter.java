/*
 * Draws the filter popup's options: each row shows the option name. The row whose position equals
 * fragment.select gets the theme's main color and the others the blank99 color, so the adapter
 * must be notified whenever select changes.
 */
package app.userfrag.lists;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;

import com.belraren.bean.SelectBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.fragment.ErrorListFragment;

import java.util.ArrayList;

public class SelectPopupAdapter extends CommonAdapter<SelectBean> {
    public final ErrorListFragment fragment;

    public SelectPopupAdapter(ErrorListFragment fragment, ArrayList dataList, int layoutRes) {
        super(dataList, layoutRes);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonAdapter.ViewHolder holder, SelectBean item) {
        holder.setText(R.id.tv, item.getName());
        if (holder.getPosition() == fragment.select) {
            holder.setTextColor(R.id.tv, ThemeResources.getColorMain());
        } else {
            holder.setTextColor(R.id.tv, fragment.getResources().getColor(R.color.blank99));
        }
    }
}
