/*
 * Handles a dialog button by wiping every downloaded entry for the activity's wid from the course
 * cache, then emptying the on-screen lists to match.
 */
package app.video.down.ui;

import android.content.DialogInterface;

import com.belraren.part_video.down.CacheDetailActivity;

import app.cache.CourseCache;

public class CacheDetailClearListener implements DialogInterface.OnClickListener {
  public final CacheDetailActivity activity;

  public CacheDetailClearListener(CacheDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    CourseCache.getInstance().clearHasCache(activity.wid);
    // Both lists are cleared before the adapter is notified so it redraws with no groups, and
    // updateEmptyView then shows the empty state.
    activity.groupNames.clear();
    activity.hasdownChildren.clear();
    activity.hasdownAdapter.notifyDataSetChanged();
    activity.updateEmptyView();
  }
}
