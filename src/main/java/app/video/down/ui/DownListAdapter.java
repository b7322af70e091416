/*
 * Binds video rows for the download picker: each row shows its title and a selection circle taken
 * from the item's flag, and rows with a nonzero download state are greyed out with the state view
 * shown.
 */
package app.video.down.ui;

import android.view.View;

import com.aliyun.player.R;
import com.belraren.bean.gson.VideoTypeGsonBean;
import com.belraren.part_video.down.DownActivity;

import app.adapter.CommonAdapter;

import java.util.ArrayList;

public class DownListAdapter extends CommonAdapter<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> {
  public final DownActivity activity;

  public DownListAdapter(DownActivity activity, ArrayList<VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean> list, int layoutResId) {
    super(list, layoutResId);
    this.activity = activity;
  }

  @Override
  public void convert(ViewHolder holder, VideoTypeGsonBean.DataBean.VideoTypeBean.VideoListBean item) {
    // R here is the player library's R class from the import, so R.id.title resolves through it
    // while the other ids name the app's R in full.
    holder.setText(R.id.title, item.getTitle());
    if (item.isFlag()) {
      holder.setBackgroundOrImage(com.belraren.lctiku.R.id.select, com.belraren.lctiku.R.mipmap.dl_choosed);
    } else {
      holder.setBackgroundOrImage(com.belraren.lctiku.R.id.select, com.belraren.lctiku.R.mipmap.unchoosed_circle);
    }
    if (item.getDownState() == 0) {
      holder.setTextColor(R.id.title, activity.getResources().getColor(com.belraren.lctiku.R.color.blank33));
      holder.setVisibility(com.belraren.lctiku.R.id.state, View.INVISIBLE);
    } else {
      // This image replaces the flag image set above, so a row with a nonzero download state shows
      // the finished mark whatever its flag.
      holder.setBackgroundOrImage(com.belraren.lctiku.R.id.select, com.belraren.lctiku.R.mipmap.dl_choosed_finish);
      holder.setTextColor(R.id.title, activity.getResources().getColor(com.belraren.lctiku.R.color.b2b2b2));
      holder.setVisibility(com.belraren.lctiku.R.id.state, View.VISIBLE);
    }
  }
}
