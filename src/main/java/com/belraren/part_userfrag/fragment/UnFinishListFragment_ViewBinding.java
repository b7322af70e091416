/*
 * Looks up four views by id in an inflated layout and stores them in UnFinishListFragment's public
 * fields, which initViews dereferences, so binding must come first. Butterknife's
 * findRequiredViewAsType throws if a view is absent or of the wrong type. unbind clears target and
 * then the fields, so a second call throws IllegalStateException.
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

public class UnFinishListFragment_ViewBinding implements Unbinder {
  public UnFinishListFragment target;

  public UnFinishListFragment_ViewBinding(UnFinishListFragment target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.re_zero = Utils.findRequiredViewAsType(source, R.id.re_zero, "field 're_zero'", RelativeLayout.class);
    target.tv_zero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tv_zero'", TextView.class);
    target.img_zero = Utils.findRequiredViewAsType(source, R.id.img_zero, "field 'img_zero'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnFinishListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.re_zero = null;
    target.tv_zero = null;
    target.img_zero = null;
  }
}
