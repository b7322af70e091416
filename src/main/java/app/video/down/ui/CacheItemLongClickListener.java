/*
 * Long-press handler on the cache list that, outside selection mode, shows the activity's tag view
 * and records the pressed level-2 row's position.
 */
package app.video.down.ui;

import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_video.down.CacheActivity;

public class CacheItemLongClickListener implements AdapterView.OnItemLongClickListener {
  public final CacheActivity activity;

  public CacheItemLongClickListener(CacheActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    if (activity.list.get(position).getLevel() == 2) {
      if (!activity.isSelect) {
        activity.tag.setVisibility(View.VISIBLE);
        activity.position = position;
      }
    }
    // Returning true marks every long press as consumed, including those on non-level-2 rows where
    // nothing else happens.
    return true;
  }
}
