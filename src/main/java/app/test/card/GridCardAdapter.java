/*
 * Binds each question of the answer-card grid to a numbered cell. The cell's colours come from the
 * question's answer state and from the controller's correct and done modes.
 */
package app.test.card;

import android.text.TextUtils;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.lctiku.R;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;

import java.util.ArrayList;

public class GridCardAdapter extends CommonAdapter<TestDetailGsonBean.DataBean> {
    public final TestCardController controller;

    public GridCardAdapter(TestCardController controller, ArrayList data, int layoutRes) {
        super(data, layoutRes);
        this.controller = controller;
    }

    @Override
    public void convert(CommonAdapter.ViewHolder viewHolder, TestDetailGsonBean.DataBean item) {
        // Cells are numbered from 1 by adapter position, so numbering follows dataList order;
        // position 0 shows 1.
        viewHolder.setText(R.id.tv, String.valueOf(viewHolder.getPosition() + 1));
        // An empty selection or "N" counts as unanswered and gets the neutral text colour and
        // outlined background.
        if (TextUtils.isEmpty(item.getUserSelect()) || item.getUserSelect().equals("N")) {
            viewHolder.setTextColor(R.id.tv, BaseApplication.context.getResources().getColor(R.color.blank33));
            viewHolder.setBackgroundRes(R.id.tv, R.drawable.dotl2_999);
        } else {
            // In done mode without correct mode, any answered question gets the teal style, which
            // hides whether it was right. Otherwise teal means the selection equals the stored
            // answer, and a mismatch gets the error dot.
            if (!TestCardController.isCorrectMode(controller) && TestCardController.isDoneMode(controller)) {
                viewHolder.setTextColor(R.id.tv, 0xFFFFFFFF);
                viewHolder.setBackgroundRes(R.id.tv, ThemeResources.getDotTeal());
            } else if (item.getUserSelect().equals(item.getT_Anser())) {
                viewHolder.setTextColor(R.id.tv, 0xFFFFFFFF);
                viewHolder.setBackgroundRes(R.id.tv, ThemeResources.getDotTeal());
            } else {
                viewHolder.setTextColor(R.id.tv, 0xFFFFFFFF);
                viewHolder.setBackgroundRes(R.id.tv, R.drawable.dot_error);
            }
        }
    }
}
