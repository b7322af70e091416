/*
 * Passes debounced view clicks to CacheActivity.onViewClicked, holding the binding and activity
 * given at construction.
 */
package app.video.down.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belraren.part_video.down.CacheActivity;
import com.belraren.part_video.down.CacheActivity_ViewBinding;

public class CacheBindingClickListener7 extends DebouncingOnClickListener {
  public final CacheActivity_ViewBinding binding;

  public final CacheActivity activity;

  public CacheBindingClickListener7(CacheActivity_ViewBinding binding, CacheActivity activity) {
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
