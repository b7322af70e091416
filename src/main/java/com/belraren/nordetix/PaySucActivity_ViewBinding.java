/*
 * Fills and clears the four view fields of a PaySucActivity: the back icon, the title, and the
 * order and study buttons.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class PaySucActivity_ViewBinding implements Unbinder {
  public PaySucActivity target;

  public PaySucActivity_ViewBinding(PaySucActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // order and study must be in the layout as TextViews, otherwise ButterKnife throws
    // IllegalStateException naming the quoted field.
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySucActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.order = null;
    target.study = null;
  }
}
