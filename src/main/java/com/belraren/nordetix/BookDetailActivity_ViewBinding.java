/*
 * Fills fifteen view fields of BookDetailActivity from the inflated layout and nulls them again on
 * unbind. The constructor must run after the activity's content view is set, because each lookup
 * searches source. unbind may be called only once.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
  public BookDetailActivity target;

  public BookDetailActivity_ViewBinding(BookDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, and the message names
    // the field. A layout that drops one of these ids therefore fails at bind time, not later as a
    // null field.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.re_share = Utils.findRequiredViewAsType(source, R.id.re_share, "field 're_share'", RelativeLayout.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once the binding is
    // released.
    target.img_back = null;
    target.tv_title = null;
    target.img_right = null;
    target.pay = null;
    target.img = null;
    target.name = null;
    target.lin = null;
    target.price = null;
    target.oldprice = null;
    target.re_share = null;
    target.author = null;
    target.from = null;
    target.date = null;
    target.category = null;
    target.content = null;
  }
}
