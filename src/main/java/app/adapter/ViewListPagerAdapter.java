/*
 * Pages a fixed list of prebuilt views. Each page object is the view itself, so isViewFromObject
 * is plain identity. Views are added and removed by position, so the list must keep its order
 * while it is shown.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewListPagerAdapter extends android.support.v4.view.PagerAdapter {
  public List<View> views;

  public ViewListPagerAdapter(List<View> views) {
    this.views = views;
  }

  @Override
  public int getCount() {
    return views.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    return view == o;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView(views.get(position));
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    container.addView(views.get(position));
    return views.get(position);
  }
}
