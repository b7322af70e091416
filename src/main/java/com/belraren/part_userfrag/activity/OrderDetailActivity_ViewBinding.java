package com.belraren.part_userfrag.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.internal.ViewFinder;

import com.belraren.lctiku.R;

/**
 * Copies each view of the layout into the matching public field of OrderDetailActivity; those
 * fields must stay non-private for these direct assignments.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  public OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Every lookup is marked required, and the quoted text names the target field when a view is
    // missing or of another type.
    target.img_back = ViewFinder.findRequiredView(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = ViewFinder.findRequiredView(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_state = ViewFinder.findRequiredView(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_price = ViewFinder.findRequiredView(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_no = ViewFinder.findRequiredView(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_name = ViewFinder.findRequiredView(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.re_phone = ViewFinder.findRequiredView(source, R.id.re_phone, "field 're_phone'", RelativeLayout.class);
    target.lin_pay = ViewFinder.findRequiredView(source, R.id.lin_pay, "field 'lin_pay'", LinearLayout.class);
    target.re_wx = ViewFinder.findRequiredView(source, R.id.re_wx, "field 're_wx'", RelativeLayout.class);
    target.img_wx = ViewFinder.findRequiredView(source, R.id.img_wx, "field 'img_wx'", ImageView.class);
    target.re_ali = ViewFinder.findRequiredView(source, R.id.re_ali, "field 're_ali'", RelativeLayout.class);
    target.img_ali = ViewFinder.findRequiredView(source, R.id.img_ali, "field 'img_ali'", ImageView.class);
    target.re_unpay = ViewFinder.findRequiredView(source, R.id.re_unpay, "field 're_unpay'", RelativeLayout.class);
    target.tv_price2 = ViewFinder.findRequiredView(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.tv_pay = ViewFinder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.lin_haspay = ViewFinder.findRequiredView(source, R.id.lin_haspay, "field 'lin_haspay'", LinearLayout.class);
    target.tv_main = ViewFinder.findRequiredView(source, R.id.tv_main, "field 'tv_main'", TextView.class);
    target.tv_delete = ViewFinder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }
}
