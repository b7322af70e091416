/*
 * Assigns ForgetActivity's six view fields from the bound layout when ButterKnife.bind runs, and
 * unbind clears every one of them, after which a further unbind throws.
 */
package com.belraren.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  public ForgetActivity target;

  public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so renaming a layout id breaks the screen at bind time.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_identity = Utils.findRequiredViewAsType(source, R.id.edit_identity, "field 'edit_identity'", EditText.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeat call hits the check above.
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.edit_phone = null;
    target.edit_identity = null;
    target.identity = null;
    target.next = null;
  }
}
