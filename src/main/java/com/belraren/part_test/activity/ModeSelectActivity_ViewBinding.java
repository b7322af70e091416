/*
 * Links ModeSelectActivity's six view fields to their layout views and clears them on unbind.
 * ButterKnife.bind(this) in initLayout constructs it.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class ModeSelectActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that marks the bindings as cleared.
   */
  public ModeSelectActivity target;

  public ModeSelectActivity_ViewBinding(ModeSelectActivity target, View source) {
    this.target = target;

    // Each view is looked up by id and cast. A missing required id throws an IllegalStateException
    // naming the field.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.jtms = Utils.findRequiredViewAsType(source, R.id.jtms, "field 'jtms'", RelativeLayout.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.csms = Utils.findRequiredViewAsType(source, R.id.csms, "field 'csms'", RelativeLayout.class);
    target.tv_remember = Utils.findRequiredViewAsType(source, R.id.tv_remember, "field 'tv_remember'", TextView.class);
  }

  @Override
  public void unbind() {
    ModeSelectActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null.
    target.img_back = null;
    target.tv_title = null;
    target.jtms = null;
    target.tv_test = null;
    target.csms = null;
    target.tv_remember = null;
  }
}
