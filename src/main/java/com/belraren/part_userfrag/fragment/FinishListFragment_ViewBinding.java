/*
 * Copies four views from an inflated layout into FinishListFragment's public fields, and later
 * clears them. Each lookup goes through Butterknife's findRequiredViewAsType, which throws when
 * the id is missing or the view has another type, and names the field in the message. unbind nulls
 * the fields, and a second call throws.
 */
package com.belraren.part_userfrag.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class FinishListFragment_ViewBinding implements Unbinder {
  public FinishListFragment target;

  public FinishListFragment_ViewBinding(FinishListFragment target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.re_zero = Utils.findRequiredViewAsType(source, R.id.re_zero, "field 're_zero'", RelativeLayout.class);
    target.tv_zero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tv_zero'", TextView.class);
    target.img_zero = Utils.findRequiredViewAsType(source, R.id.img_zero, "field 'img_zero'", ImageView.class);
  }

  @Override
  public void unbind() {
    FinishListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call fails the null check above.
    this.target = null;

    target.lv = null;
    target.re_zero = null;
    target.tv_zero = null;
    target.img_zero = null;
  }
}
