package app.datadetail;

import com.belraren.bean.gson.PointsNoteGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_data.DataDetailActivity;

import app.adapter.CommonAdapter;

import java.util.ArrayList;

// CommonAdapter<PointsNoteGsonBean.DataBean> for the notes of DataDetailActivity.
// convert(): renders note item with avatar, name, like icon, note text, timestamp,
//   and attaches OnClickListener for like action that toggles bean.isPraise and calls invokeNoteAction.
public class NoteAdapter extends CommonAdapter<PointsNoteGsonBean.DataBean> {
    /**
     * The adapter keeps the activity so that LikeClickListener can reach it through adapter.outer.
     */
    public final DataDetailActivity outer;

    public NoteAdapter(DataDetailActivity outer, ArrayList<PointsNoteGsonBean.DataBean> data, int layoutId) {
        super(data, layoutId);
        this.outer = outer;
    }

    @Override // app.adapter.CommonAdapter
    public void convert(CommonAdapter.ViewHolder holder, PointsNoteGsonBean.DataBean bean) {
        holder.loadImage(R.id.img_user, bean.getHeadPortrait());
        holder.setText(R.id.tv_name, bean.getName());
        if (bean.isIsPraise()) {
            holder.setBackgroundOrImage(R.id.zan, R.mipmap.thumbup_s_red);
        } else {
            holder.setBackgroundOrImage(R.id.zan, R.mipmap.thumbup_s_grey);
        }
        holder.setText(R.id.zannum, String.valueOf(bean.getPraise()));
        holder.setText(R.id.content, bean.getNotes());
        holder.setText(R.id.tv_date, bean.getDate());
        // A new listener on every bind ties the tap to this row's bean. LikeClickListener ignores
        // taps once isPraise is true, so each note counts one like.
        holder.setOnClickListener(R.id.zan, new LikeClickListener(this, bean));
    }
}
