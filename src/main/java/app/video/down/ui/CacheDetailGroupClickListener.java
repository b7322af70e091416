/*
 * Group-click handler for the downloaded expandable list that does no work of its own.
 */
package app.video.down.ui;

import android.view.View;
import android.widget.ExpandableListView;

import com.belraren.part_video.down.CacheDetailActivity;

public class CacheDetailGroupClickListener implements ExpandableListView.OnGroupClickListener {
  public final CacheDetailActivity activity;

  public CacheDetailGroupClickListener(CacheDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Returning false leaves the click unconsumed, so the list keeps its default expand and collapse
   * on group taps.
   */
  @Override
  public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
    return false;
  }
}
