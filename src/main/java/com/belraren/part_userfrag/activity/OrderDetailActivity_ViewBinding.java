/*
 * Binds the view fields of OrderDetailActivity for ButterKnife: the constructor looks up each id
 * in the given root view, checks its type and stores it on the activity, and unbind later clears
 * those references. ButterKnife.bind(this) in OrderDetailActivity.initLayout reaches this class by
 * its name suffix, so the field list here has to match the activity's view fields and the layout's
 * ids.
 */
package com.belraren.part_userfrag.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent from source or the view is of another class, so a layout change fails here at bind
    // time rather than later with a null view.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.re_phone = Utils.findRequiredViewAsType(source, R.id.re_phone, "field 're_phone'", RelativeLayout.class);
    target.lin_pay = Utils.findRequiredViewAsType(source, R.id.lin_pay, "field 'lin_pay'", LinearLayout.class);
    target.re_wx = Utils.findRequiredViewAsType(source, R.id.re_wx, "field 're_wx'", RelativeLayout.class);
    target.img_wx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'img_wx'", ImageView.class);
    target.re_ali = Utils.findRequiredViewAsType(source, R.id.re_ali, "field 're_ali'", RelativeLayout.class);
    target.img_ali = Utils.findRequiredViewAsType(source, R.id.img_ali, "field 'img_ali'", ImageView.class);
    target.re_unpay = Utils.findRequiredViewAsType(source, R.id.re_unpay, "field 're_unpay'", RelativeLayout.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.lin_haspay = Utils.findRequiredViewAsType(source, R.id.lin_haspay, "field 'lin_haspay'", LinearLayout.class);
    target.tv_main = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tv_main'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the fields means any later unbind hits the guard and throws
    // instead of repeating the work.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, so any code touching these
    // fields afterwards would see null.
    target.img_back = null;
    target.tv_title = null;
    target.tv_state = null;
    target.tv_price = null;
    target.tv_no = null;
    target.tv_name = null;
    target.re_phone = null;
    target.lin_pay = null;
    target.re_wx = null;
    target.img_wx = null;
    target.re_ali = null;
    target.img_ali = null;
    target.re_unpay = null;
    target.tv_price2 = null;
    target.tv_pay = null;
    target.lin_haspay = null;
    target.tv_main = null;
    target.tv_delete = null;
  }
}
