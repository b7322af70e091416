/*
 * Linear layout manager tied to a CacheDetailActivity, for a RecyclerView that should take no
 * vertical scroll gestures itself.
 */
package app.video.down.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.belraren.part_video.down.CacheDetailActivity;

/**
 * LinearLayoutManager whose only change is that canScrollVertically always returns false.
 */
public class CacheDetailLayoutManager extends LinearLayoutManager {
  public final CacheDetailActivity activity;

  public CacheDetailLayoutManager(CacheDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * With vertical scrolling off, the RecyclerView still lays out its items but does not scroll
   * them by touch.
   */
  @Override
  public boolean canScrollVertically() {
    return false;
  }
}
