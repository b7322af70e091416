/*
 * Renders each chapter SelectBean row by putting its name in the text view and handing its number
 * to the holder's setBackgroundOrImage for the image view.
 */
package app.video.player;

import com.belraren.bean.SelectBean;
import com.belraren.lctiku.R;
import com.belraren.part_video.AliPlayActivity;
import app.adapter.CommonAdapter;

import java.util.ArrayList;

/**
 * 章节列表适配器 - 负责章节列表渲染
 */
public class ChapterAdapter extends CommonAdapter<SelectBean> {

    public final AliPlayActivity activity;

    public ChapterAdapter(AliPlayActivity activity, ArrayList<SelectBean> data, int layoutId) {
        super(data, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, SelectBean obj) {
        holder.setText(R.id.tv, obj.getName());
        holder.setBackgroundOrImage(R.id.img, obj.getNum());
    }
}
