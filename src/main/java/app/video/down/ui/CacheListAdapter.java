/*
 * Binds rows for the cache screen: level-1 items show as category headers, other items as course
 * rows with picture, name, downloaded count and a check mark. Visibility also follows the
 * activity's isSelect, read at bind time, so the adapter needs notifying after that flag changes.
 */
package app.video.down.ui;

import android.view.View;

import app.adapter.CommonAdapter;

import com.belraren.bean.gson.MyCourseGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_video.down.CacheActivity;

import java.util.ArrayList;

public class CacheListAdapter extends CommonAdapter<MyCourseGsonBean.DataBean> {
  public final CacheActivity activity;

  public CacheListAdapter(CacheActivity activity, ArrayList<MyCourseGsonBean.DataBean> list, int layoutResId) {
    super(list, layoutResId);
    this.activity = activity;
  }

  @Override
  public void convert(ViewHolder holder, MyCourseGsonBean.DataBean item) {
    // The top view is hidden only for position 0; both branches are set because holders are
    // recycled and would otherwise keep the last row's visibility.
    if (holder.getPosition() == 0) holder.setVisibility(R.id.top, View.GONE);
    else holder.setVisibility(R.id.top, View.VISIBLE);
    if (activity.isSelect) {
      holder.setVisibility(R.id.v0, View.VISIBLE);
      holder.setVisibility(R.id.ischeck, View.VISIBLE);
    } else {
      holder.setVisibility(R.id.v0, View.GONE);
      holder.setVisibility(R.id.ischeck, View.GONE);
    }
    if (item.getLevel() == 1) {
      holder.setVisibility(R.id.g, View.VISIBLE);
      holder.setVisibility(R.id.i, View.GONE);
      holder.setText(R.id.category, item.getName());
    } else {
      // The check image is set from the item's select flag on every bind so a recycled view never
      // keeps a stale mark.
      if (item.isSelect()) {
        holder.setBackgroundOrImage(R.id.ischeck, R.mipmap.cart_choosed);
      } else {
        holder.setBackgroundOrImage(R.id.ischeck, R.mipmap.cart_unchoosed);
      }
      holder.loadImage(R.id.img, item.getPic());
      holder.setVisibility(R.id.g, View.GONE);
      holder.setVisibility(R.id.i, View.VISIBLE);
      holder.setText(R.id.name, item.getName());
      holder.setText(R.id.progress, "已下载" + item.getDownNum() + "个视频");
    }
  }
}
