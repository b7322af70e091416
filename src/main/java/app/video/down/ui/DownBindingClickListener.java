/*
 * Passes debounced view clicks to DownActivity.onViewClicked, holding the binding and activity
 * given at construction.
 */
package app.video.down.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belraren.part_video.down.DownActivity;
import com.belraren.part_video.down.DownActivity_ViewBinding;

public class DownBindingClickListener extends DebouncingOnClickListener {
  public final DownActivity_ViewBinding binding;

  public final DownActivity activity;

  public DownBindingClickListener(DownActivity_ViewBinding binding, DownActivity activity) {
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
