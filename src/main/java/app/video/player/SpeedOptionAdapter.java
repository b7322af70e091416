/*
 * Binds speed options to list rows. Each row shows the option's name and is highlighted when its
 * position equals activity.speedPosition. SpeedItemClickListener updates speedPosition and calls
 * notifyDataSetChanged, so the highlight follows the chosen speed.
 */
package app.video.player;

import app.adapter.CommonAdapter;
import com.belraren.bean.SelectBean;
import com.belraren.lctiku.R;
import com.belraren.part_video.VideoActivity;

import java.util.ArrayList;

public class SpeedOptionAdapter extends CommonAdapter<SelectBean> {

    public final VideoActivity activity;

    /**
     * layoutResId is the row layout, and convert expects it to contain a view with id tv.
     */
    public SpeedOptionAdapter(VideoActivity activity, ArrayList<SelectBean> list, int layoutResId) {
        super(list, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(CommonAdapter.ViewHolder holder, SelectBean item) {
        holder.setText(R.id.tv, item.getName());
        // Only the row whose position equals speedPosition is highlighted. All others use -1,
        // which is opaque white as ARGB.
        if (holder.getPosition() == activity.speedPosition) {
            holder.setTextColor(R.id.tv, activity.getResources().getColor(R.color.ff695e));
        } else {
            holder.setTextColor(R.id.tv, -1);
        }
    }
}
