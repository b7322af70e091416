/*
 * Binds SprintActivity's seven public view fields to views found by id under the given layout
 * root, and unbind sets them back to null along with the stored target.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class SprintActivity_ViewBinding implements Unbinder {
  public SprintActivity target;

  /**
   * Each lookup throws if its view is absent or not of the named type, so the activity's layout
   * must contain all seven ids before binding.
   */
  public SprintActivity_ViewBinding(SprintActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_sprint = Utils.findRequiredViewAsType(source, R.id.tv_sprint, "field 'tv_sprint'", TextView.class);
    target.tv_easyerror = Utils.findRequiredViewAsType(source, R.id.tv_easyerror, "field 'tv_easyerror'", TextView.class);
    target.tv_hard = Utils.findRequiredViewAsType(source, R.id.tv_hard, "field 'tv_hard'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    SprintActivity target = this.target;
    // Calling unbind twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_day = null;
    target.tv_sprint = null;
    target.tv_easyerror = null;
    target.tv_hard = null;
    target.lv = null;
  }
}
