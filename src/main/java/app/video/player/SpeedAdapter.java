/*
 * Renders the playback-speed list, writing each name and highlighting every row whose speed equals
 * the activity's selected speed; others are reset to opaque white.
 */
package app.video.player;

import com.belraren.base.BaseApplication;
import com.belraren.bean.SelectBean;
import com.belraren.lctiku.R;
import com.belraren.part_video.AliPlayActivity;
import app.adapter.CommonAdapter;

import java.util.ArrayList;

/**
 * 播放速度列表适配器 - 负责播放速度列表渲染
 */
public class SpeedAdapter extends CommonAdapter<SelectBean> {

    public final AliPlayActivity activity;

    public SpeedAdapter(AliPlayActivity activity, ArrayList<SelectBean> data, int layoutId) {
        super(data, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, SelectBean obj) {
        holder.setText(R.id.tv, obj.getName());
        // Matching is by value, not position, so duplicate speeds would both light up; the adapter
        // must be notified after the selection changes.
        if (obj.getSpeed() == AliPlayActivity.getSelectedSpeed(activity)) {
            holder.setTextColor(R.id.tv, BaseApplication.context.getResources().getColor(R.color.ff695e));
        } else {
            holder.setTextColor(R.id.tv, 0xffffffff);
        }
    }
}
