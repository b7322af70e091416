package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewListPagerAdapter extends a.b.f.k.s {
  public List<View> views;

  public ViewListPagerAdapter(List<View> views) {
    this.views = views;
  }

  @Override
  public int getCount() {
    return views.size();
  }

  @Override
  public boolean a(View view, Object o) {
    // Each page's key object is its own view, so an identity check matches a view to its page.
    return view == o;
  }

  @Override
  public void a(ViewGroup container, int position, Object object) {
    // Removes by position, so the list must not change between adding and removing a page.
    container.removeView(views.get(position));
  }

  @Override
  public Object a(ViewGroup container, int position) {
    container.addView(views.get(position));
    return views.get(position);
  }
}
