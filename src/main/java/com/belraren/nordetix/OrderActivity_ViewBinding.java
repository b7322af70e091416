/*
 * Looks up the six views of an OrderActivity under a root view, stores them in its public fields,
 * and clears them again in unbind. ButterKnife.bind in OrderActivity finds this class by its name,
 * so the layout set just before that call must contain each id.
 */
package com.belraren.nordetix;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  public OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tablayout and vpg must be bound here before setupTabs links them. A missing id or a wrong
    // type makes ButterKnife throw IllegalStateException.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
    target.re_pay = Utils.findRequiredViewAsType(source, R.id.re_pay, "field 're_pay'", RelativeLayout.class);
    target.needpay = Utils.findRequiredViewAsType(source, R.id.needpay, "field 'needpay'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tablayout = null;
    target.vpg = null;
    target.re_pay = null;
    target.needpay = null;
  }
}
