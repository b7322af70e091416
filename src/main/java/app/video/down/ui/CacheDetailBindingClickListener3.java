/*
 * Passes debounced view clicks to CacheDetailActivity.onViewClicked, holding the binding and
 * activity given at construction.
 */
package app.video.down.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belraren.part_video.down.CacheDetailActivity;
import com.belraren.part_video.down.CacheDetailActivity_ViewBinding;

public class CacheDetailBindingClickListener3 extends DebouncingOnClickListener {
  public final CacheDetailActivity_ViewBinding binding;

  public final CacheDetailActivity activity;

  public CacheDetailBindingClickListener3(CacheDetailActivity_ViewBinding binding, CacheDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The superclass runs doClick only for clicks that pass its debounce, so quick repeat taps reach
   * the activity once.
   */
  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
