/*
 * Renders the quality list, writing each name and marking the row whose adapter position equals
 * the activity's quality index.
 */
package app.video.player;

import com.belraren.base.BaseApplication;
import com.belraren.bean.SelectBean;
import com.belraren.lctiku.R;
import com.belraren.part_video.AliPlayActivity;
import app.adapter.CommonAdapter;

import java.util.ArrayList;

/**
 * 清晰度列表适配器 - 负责清晰度列表渲染
 */
public class DefinitionAdapter extends CommonAdapter<SelectBean> {

    public final AliPlayActivity activity;

    public DefinitionAdapter(AliPlayActivity activity, ArrayList<SelectBean> data, int layoutId) {
        super(data, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, SelectBean obj) {
        holder.setText(R.id.tv, obj.getName());
        // Highlighting is by position, so the list order must match the activity's qualityList,
        // and the adapter must be notified after the index changes; all other rows are reset to
        // opaque white.
        if (holder.getPosition() == AliPlayActivity.getQualityIndex(activity)) {
            holder.setTextColor(R.id.tv, BaseApplication.context.getResources().getColor(R.color.ff695e));
        } else {
            holder.setTextColor(R.id.tv, 0xffffffff);
        }
    }
}
