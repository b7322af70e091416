/*
 * Assigns CollectListFragment's list, empty placeholder, placeholder text and placeholder image
 * from an inflated view by resource id, and sets them back to null on unbind. The constructor must
 * run before the fragment touches those fields.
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

public class CollectListFragment_ViewBinding implements Unbinder {
  public CollectListFragment target;

  public CollectListFragment_ViewBinding(CollectListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.re_zero = Utils.findRequiredViewAsType(source, R.id.re_zero, "field 're_zero'", RelativeLayout.class);
    target.tv_zero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tv_zero'", TextView.class);
    target.img_zero = Utils.findRequiredViewAsType(source, R.id.img_zero, "field 'img_zero'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectListFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.re_zero = null;
    target.tv_zero = null;
    target.img_zero = null;
  }
}
