/*
 * Fills and clears the three view fields of a PayFailActivity: the back icon, the retry button and
 * the title.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class PayFailActivity_ViewBinding implements Unbinder {
  public PayFailActivity target;

  public PayFailActivity_ViewBinding(PayFailActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    // Each id must be in the layout with the stated widget type, or ButterKnife throws
    // IllegalStateException naming the quoted field.
    target.repay = Utils.findRequiredViewAsType(source, R.id.repay, "field 'repay'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    PayFailActivity target = this.target;
    // Guards against a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.repay = null;
    target.tv_title = null;
  }
}
