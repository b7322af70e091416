/*
 * Binds each unfinished record to a row: it styles the continue button with the current theme and
 * shows the title and the answered and unanswered counts.
 */
package app.userfrag.lists;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;

import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.fragment.UnFinishListFragment;

import java.util.ArrayList;

public class UnFinishListAdapter extends CommonAdapter<ExamRecordGsonBean.DataBean> {
    public final UnFinishListFragment outer;

    public UnFinishListAdapter(UnFinishListFragment outer, ArrayList<ExamRecordGsonBean.DataBean> datas, int res) {
        super(datas, res);
        this.outer = outer;
    }

    @Override
    public void convert(ViewHolder holder, ExamRecordGsonBean.DataBean item) {
        holder.setTextColor(R.id.continues, ThemeResources.getColorMain());
        holder.setBackgroundRes(R.id.continues, ThemeResources.getShapeRound24Mint());
        // Appending "" turns a null title into the text "null" instead of throwing.
        holder.setText(R.id.tv_title, item.getTitle() + "");
        // Answered is ReCount minus NoSum, so a record with 20 questions and 5 unanswered shows 15
        // done and 5 undone.
        holder.setText(R.id.hasdo, "已做： " + (item.getReCount() - item.getNoSum()) + "题");
        holder.setText(R.id.undo, "未做： " + (item.getNoSum()) + "题");
    }
}
