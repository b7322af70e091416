/*
 * Binds each leaderboard entry into a list row. The first three rows show a medal image, and later
 * rows show a 1-based rank number instead. Every row shows the entry's photo, its phone field as
 * the name, its accuracy and its time used. The rank comes from the holder position, not from the
 * entry, so the list must already be in ranking order.
 */
package app.parttest.callback;

import android.view.View;

import com.belraren.bean.gson.HighMarksGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.RankActivity;

import java.util.ArrayList;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;
import app.common.util.SpanUtils;
import app.common.util.TimeFormatUtil;

public class RankListAdapter extends CommonAdapter<HighMarksGsonBean.DataBean.HighMarksListBean> {
    private final RankActivity activity;

    public RankListAdapter(RankActivity activity, ArrayList<HighMarksGsonBean.DataBean.HighMarksListBean> list, int layoutRes) {
        super(list, layoutRes);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, HighMarksGsonBean.DataBean.HighMarksListBean item) {
        // The number view is hidden before the switch because rows can be reused, and only the
        // default branch shows it again. A row that last showed a number therefore never keeps it
        // in a medal position.
        holder.setVisibility(R.id.position, View.INVISIBLE);
        switch (holder.getPosition()) {
            case 0:
                holder.setVisibility(R.id.img, View.VISIBLE);
                holder.setBackgroundOrImage(R.id.img, R.mipmap.rank_top_one);
                break;
            case 1:
                holder.setVisibility(R.id.img, View.VISIBLE);
                holder.setBackgroundOrImage(R.id.img, R.mipmap.rank_top_two);
                break;
            case 2:
                holder.setVisibility(R.id.img, View.VISIBLE);
                holder.setBackgroundOrImage(R.id.img, R.mipmap.rank_top_three);
                break;
            default:
                holder.setVisibility(R.id.position, View.VISIBLE);
                holder.setVisibility(R.id.img, View.INVISIBLE);
                // Ranks continue after the three medal rows, for example holder position 3 shows
                // "4".
                holder.setText(R.id.position, String.valueOf(holder.getPosition() + 1));
                break;
        }
        holder.loadImage(R.id.head, item.getPhoto());
        holder.setText(R.id.name, item.getPhone());
        // The rate is printed as the entry stores it, with no scaling by 100 or rounding, unlike
        // the header in RankDetailCallback.
        holder.setText(R.id.tv_percent, SpanUtils.applyColorBetween("正确率: " + item.getRightRate() + "%", ThemeResources.getColorMain(), ":", null));
        // The time view id here comes from the com.aliyun.player R class, not from the app's own
        // R.
        holder.setText(com.aliyun.player.R.id.time, SpanUtils.applyColorBetween("用某时: " + TimeFormatUtil.formatDuration(item.getUseTime()), activity.getResources().getColor(R.color.transparent0), "用", "时"));
    }
}
