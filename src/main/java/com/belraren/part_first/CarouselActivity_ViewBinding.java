/*
 * Binds the four views of CarouselActivity by id (the pager, the grid and the two text buttons)
 * and sets them back to null in unbind. ButterKnife's Utils throws if an id is missing or has the
 * wrong view class. Calling unbind a second time throws IllegalStateException because the target
 * has already been set to null.
 */
package com.belraren.part_first;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class CarouselActivity_ViewBinding implements Unbinder {
  public CarouselActivity target;

  public CarouselActivity_ViewBinding(CarouselActivity target, View source) {
    this.target = target;

    target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.jump = Utils.findRequiredViewAsType(source, R.id.jump, "field 'jump'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CarouselActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first is what makes a repeated unbind fail instead of silently
    // running again.
    this.target = null;

    target.vpg = null;
    target.gv = null;
    target.jump = null;
    target.tv = null;
  }
}
