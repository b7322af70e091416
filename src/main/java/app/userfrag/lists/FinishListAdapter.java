/*
 * Binds each exam record to a row. The continue view gets the theme's main color and round
 * background, and the done count is the record count minus the undone count, e.g. reCount 50 and
 * noSum 12 show 已做： 38题 and 未做： 12题.
 */
package app.userfrag.lists;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;

import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.fragment.FinishListFragment;

import java.util.ArrayList;

public class FinishListAdapter extends CommonAdapter<ExamRecordGsonBean.DataBean> {
    public final FinishListFragment fragment;

    public FinishListAdapter(FinishListFragment fragment, ArrayList items, int layoutId) {
        super(items, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonAdapter.ViewHolder holder, ExamRecordGsonBean.DataBean item) {
        holder.setTextColor(R.id.continues, ThemeResources.getColorMain());
        holder.setBackgroundRes(R.id.continues, ThemeResources.getShapeRound24Mint());
        holder.setText(R.id.tv_title, item.getTitle() + "");
        holder.setText(R.id.hasdo, "已做： " + (item.getReCount() - item.getNoSum()) + "题");
        holder.setText(R.id.undo, "未做： " + item.getNoSum() + "题");
    }
}
