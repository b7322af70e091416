/*
 * Links RankActivity's twelve view fields to their layout views and clears them on unbind.
 * ButterKnife.bind(this) in initLayout constructs it with the activity's window view.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class RankActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which lets a second unbind be detected.
   */
  public RankActivity target;

  public RankActivity_ViewBinding(RankActivity target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to its declared type. ButterKnife throws an
    // IllegalStateException naming the field if a required id is missing.
    target.tab_bg = Utils.findRequiredViewAsType(source, R.id.tab_bg, "field 'tab_bg'", RelativeLayout.class);
    target.re_rank = Utils.findRequiredViewAsType(source, R.id.re_rank, "field 're_rank'", RelativeLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", TextView.class);
    // The time id comes from the com.aliyun.player R class, not from the app's R, so the layout
    // must contain a view with that id.
    target.time = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.time, "field 'time'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field on the activity is null and must not be used.
    target.tab_bg = null;
    target.re_rank = null;
    target.sv = null;
    target.back = null;
    target.lv = null;
    target.position = null;
    target.head = null;
    target.tv_name = null;
    target.percent = null;
    target.time = null;
    target.img_back = null;
    target.tv_title = null;
  }
}
