/*
 * Binds the five views of FirstActivity by id and clears them in unbind, which throws
 * IllegalStateException if called again after the target has been cleared. The title field is
 * looked up with com.aliyun.player.R.id.title, not an id from the app's own R class. Each lookup
 * goes through ButterKnife's Utils, which throws when the id is missing from source or the view is
 * not a TextView or LinearLayout as requested.
 */
package com.belraren.part_first;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class FirstActivity_ViewBinding implements Unbinder {
  public FirstActivity target;

  public FirstActivity_ViewBinding(FirstActivity target, View source) {
    this.target = target;

    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.title, "field 'title'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.tian = Utils.findRequiredViewAsType(source, R.id.tian, "field 'tian'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so a second unbind call hits the null check.
    this.target = null;

    target.lin = null;
    target.title = null;
    target.day = null;
    target.tian = null;
    target.describe = null;
  }
}
