/*
 * Looks up twenty-five views of an EnsureActivity under a given root view and stores each one in
 * the matching public field of that activity, then clears the same fields again in unbind. All
 * lookups happen at once in the constructor, so the root must already hold the full layout when
 * the binding is built. The two steps must run in order: construct once, then unbind once, because
 * a second unbind throws.
 */
package com.belraren.nordetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class EnsureActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind sets it to null,
   * which is how a repeated unbind is detected.
   */
  public EnsureActivity target;

  public EnsureActivity_ViewBinding(EnsureActivity target, View source) {
    // Stored before any lookup so that unbind can reach the activity later. If a lookup below
    // throws, the fields after it keep whatever value they had.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. In
    // ButterKnife, a missing view or a wrong type throws IllegalStateException, and the quoted
    // text names the field in that message. Every id here must therefore exist in the layout with
    // a matching widget type.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.unaddr = Utils.findRequiredViewAsType(source, R.id.unaddr, "field 'unaddr'", RelativeLayout.class);
    target.hasaddr = Utils.findRequiredViewAsType(source, R.id.hasaddr, "field 'hasaddr'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.re_content = Utils.findRequiredViewAsType(source, R.id.re_content, "field 're_content'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", TextView.class);
    target.goodsprice = Utils.findRequiredViewAsType(source, R.id.goodsprice, "field 'goodsprice'", TextView.class);
    target.you = Utils.findRequiredViewAsType(source, R.id.you, "field 'you'", TextView.class);
    target.hui = Utils.findRequiredViewAsType(source, R.id.hui, "field 'hui'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", RelativeLayout.class);
    target.wxselect = Utils.findRequiredViewAsType(source, R.id.wxselect, "field 'wxselect'", ImageView.class);
    target.ali = Utils.findRequiredViewAsType(source, R.id.ali, "field 'ali'", RelativeLayout.class);
    target.aliselect = Utils.findRequiredViewAsType(source, R.id.aliselect, "field 'aliselect'", ImageView.class);
    target.lin_coin = Utils.findRequiredViewAsType(source, R.id.lin_coin, "field 'lin_coin'", LinearLayout.class);
    target.re_coin = Utils.findRequiredViewAsType(source, R.id.re_coin, "field 're_coin'", RelativeLayout.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.coinselect = Utils.findRequiredViewAsType(source, R.id.coinselect, "field 'coinselect'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the lines below still reach the activity
    // after this.target is nulled.
    EnsureActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbinding. Any field added to the constructor needs a matching line here.
    target.img_back = null;
    target.tv_title = null;
    target.unaddr = null;
    target.hasaddr = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.lv = null;
    target.re_content = null;
    target.img = null;
    target.goods = null;
    target.goodsprice = null;
    target.you = null;
    target.hui = null;
    target.total = null;
    target.price = null;
    target.wx = null;
    target.wxselect = null;
    target.ali = null;
    target.aliselect = null;
    target.lin_coin = null;
    target.re_coin = null;
    target.tv_coin = null;
    target.coinselect = null;
    target.submit = null;
  }
}
