/*
 * Connects ImageActivity's img_close field to its view when ButterKnife.bind runs, and clears it
 * again on unbind.
 */
package com.belraren.tupian;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class ImageActivity_ViewBinding implements Unbinder {
  public ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    this.target = target;

    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    // target is nulled before the field is cleared, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
  }
}
