/*
 * Assigns UnFinishListActivity's six view fields from an inflated view by resource id, and sets
 * them back to null on unbind so the activity no longer holds the views. The constructor must run
 * before the activity touches those fields.
 */
package com.belraren.part_userfrag.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.flyco.tablayout.SlidingTabLayout;

public class UnFinishListActivity_ViewBinding implements Unbinder {
  public UnFinishListActivity target;

  public UnFinishListActivity_ViewBinding(UnFinishListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so a layout change shows up at bind time.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
    target.re_load = Utils.findRequiredViewAsType(source, R.id.re_load, "field 're_load'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UnFinishListActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call throw instead of clearing the fields twice.
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.delete = null;
    target.tab = null;
    target.vpg = null;
    target.re_load = null;
  }
}
