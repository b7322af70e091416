/*
 * Fills and later clears the four view fields of a HasPayFragment: the order list, the empty-state
 * container, and that container's image and text.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class HasPayFragment_ViewBinding implements Unbinder {
  public HasPayFragment target;

  public HasPayFragment_ViewBinding(HasPayFragment target, View source) {
    this.target = target;

    // Each id must be in the layout with this widget type, otherwise ButterKnife throws
    // IllegalStateException naming the quoted field.
    target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", ListView.class);
    target.re_zero = Utils.findRequiredViewAsType(source, R.id.re_zero, "field 're_zero'", RelativeLayout.class);
    target.img_zero = Utils.findRequiredViewAsType(source, R.id.img_zero, "field 'img_zero'", ImageView.class);
    target.tv_zero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tv_zero'", TextView.class);
  }

  @Override
  public void unbind() {
    HasPayFragment target = this.target;
    // Refuses a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_order = null;
    target.re_zero = null;
    target.img_zero = null;
    target.tv_zero = null;
  }
}
