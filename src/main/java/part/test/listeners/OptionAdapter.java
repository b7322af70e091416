/*
 * Binds one answer option row. The letter badge shows whether the option is selected, and once the
 * fragment's showAnswer flag is on, a result icon marks the right option and a wrongly chosen one.
 * The row background is tinted for selected rows, and in answer mode also for the right option;
 * otherwise it is set to -1, which as an ARGB int is opaque white.
 */
package part.test.listeners;

import android.graphics.Color;
import android.view.View;

import com.belraren.bean.OptionBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.fragment.TestFragment;

import app.adapter.CommonAdapter;

import java.util.ArrayList;

/**
 * 选项列表适配器。
 */
public class OptionAdapter extends CommonAdapter<OptionBean> {

    private final TestFragment testFragment;

    public OptionAdapter(TestFragment testFragment, ArrayList<OptionBean> list, int layoutRes) {
        super(list, layoutRes);
        this.testFragment = testFragment;
    }

    @Override
    public void convert(ViewHolder holder, OptionBean bean) {
        TestFragment f = testFragment;
        // Both branches set colour and background, so nothing from the row's earlier binding
        // survives.
        if (bean.isSelect()) {
            holder.setTextColor(R.id.option, Color.WHITE);
            holder.setBackgroundRes(R.id.option, R.mipmap.choise_yellow);
        } else {
            holder.setTextColor(R.id.option, f.getResources().getColor(R.color.blank99));
            holder.setBackgroundRes(R.id.option, R.mipmap.ti_unchoosed);
        }
        // Right takes precedence over selected, so a picked right option shows the right icon; an
        // option neither right nor picked is hidden with INVISIBLE, keeping its layout space.
        if (f.showAnswer) {
            holder.setVisibility(R.id.result, View.VISIBLE);
            if (bean.isRight())
                holder.setBackgroundOrImage(R.id.result, R.mipmap.ti_choice_right);
            else if (bean.isSelect())
                holder.setBackgroundOrImage(R.id.result, R.mipmap.ti_choice_wrong);
            else
                holder.setVisibility(R.id.result, View.INVISIBLE);
            // For example, with B picked and C right, rows B and C are tinted and A, D stay white.
            if (!bean.isSelect() && !bean.isRight())    //显示答案既非正确答案又非选择
                holder.setBackgroundColor(R.id.lin, -1);
            else
                holder.setBackgroundColor(R.id.lin, f.getResources().getColor(R.color.f7f9fa));
        } else {
            // Before the answer is shown there is no result icon, and only selection decides the
            // tint.
            holder.setVisibility(R.id.result, View.INVISIBLE);
            if (bean.isSelect())
                holder.setBackgroundColor(R.id.lin, f.getResources().getColor(R.color.f7f9fa));
            else
                holder.setBackgroundColor(R.id.lin, -1);
        }
        holder.setText(R.id.option, bean.getOption());
        holder.setText(R.id.content, bean.getContent());
    }
}
