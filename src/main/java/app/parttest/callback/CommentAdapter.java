/*
 * Binds each comment row of a CommentActivity list: the thumb image and count colour reflect the
 * praise flag and count, text fields come from the bean, and two click listeners are attached per
 * row. The thumb listener keeps the ViewHolder, while the delete listener keeps the bean bound to
 * that row. Both listeners reach back to the owning screen through the public activity field.
 */
package app.parttest.callback;

import android.view.View;

import app.adapter.CommonAdapter;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DiscussListGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.CommentActivity;

import java.util.ArrayList;

public class CommentAdapter extends CommonAdapter<DiscussListGsonBean.DataBean> {
    /**
     * Owning screen, read by both row listeners through the adapter to call back into the
     * activity.
     */
    public final CommentActivity activity;

    public CommentAdapter(CommentActivity activity, ArrayList<DiscussListGsonBean.DataBean> list, int layoutId) {
        super(list, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, DiscussListGsonBean.DataBean dataBean) {

        if (dataBean.isPraise()) {
            holder.setBackgroundOrImage(R.id.img_thumb, R.mipmap.thumbup_green);
        } else {
            holder.setBackgroundOrImage(R.id.img_thumb, R.mipmap.thumbup_grey);
        }
        // The count is green whenever it is non-zero, for example 3, and grey at 0, whether or not
        // the current user praised it.
        if (dataBean.getThing() != 0)
            holder.setTextColor(R.id.tv_num, activity.getResources().getColor(R.color.green));
        else
            holder.setTextColor(R.id.tv_num, activity.getResources().getColor(R.color.c6c6c6));
        holder.loadImage(R.id.img_user, dataBean.getHeadPortrait());
        holder.setText(R.id.tv_num, String.valueOf(dataBean.getThing()));
        holder.setText(R.id.tv_user, dataBean.getUserName());
        holder.setText(R.id.tv_content, dataBean.getContents());
        holder.setText(R.id.tv_time, dataBean.getAddTime());
        // INVISIBLE rather than GONE, so the reply label keeps its space in the row while showing
        // nothing.
        holder.setVisibility(R.id.tv_reply, View.INVISIBLE);
        // The listener gets the holder instead of a fixed index, so the row position is read at
        // click time.
        holder.setOnClickListener(R.id.img_thumb, new CommentPraiseClickListener(this, holder));
        // The delete button is only shown on the current user's own comments
        if (dataBean.getUid() != null && dataBean.getUid().equals(BaseApplication.preferences.getString("uid")))
            holder.setVisibility(R.id.tv_delete, View.VISIBLE);
        else
            holder.setVisibility(R.id.tv_delete, View.GONE);

        holder.setOnClickListener(R.id.tv_delete, new CommentDeleteClickListener(this, dataBean));
    }
}
