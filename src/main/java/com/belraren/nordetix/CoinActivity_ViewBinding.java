/*
 * Binds eight CoinActivity view fields from the layout and nulls them on unbind, following the
 * ButterKnife Unbinder pattern.
 */
package com.belraren.nordetix;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CoinActivity_ViewBinding implements Unbinder {
  public CoinActivity target;

  public CoinActivity_ViewBinding(CoinActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", TextView.class);
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    // The field tab is bound to the view with id tablayout, the only entry whose id differs from
    // its field name.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tab'", SlidingTabLayout.class);
    target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
    target.re_rule = Utils.findRequiredViewAsType(source, R.id.re_rule, "field 're_rule'", RelativeLayout.class);
    target.lin_rule = Utils.findRequiredViewAsType(source, R.id.lin_rule, "field 'lin_rule'", LinearLayout.class);
    // Each lookup throws if its id is missing or has another view type, so the assets layout must
    // contain all eight.
    target.lv_rule = Utils.findRequiredViewAsType(source, R.id.lv_rule, "field 'lv_rule'", ListView.class);
  }

  @Override
  public void unbind() {
    CoinActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.coins = null;
    target.rule = null;
    target.tab = null;
    target.vpg = null;
    target.re_rule = null;
    target.lin_rule = null;
    target.lv_rule = null;
  }
}
