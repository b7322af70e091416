/*
 * Connects ScoreActivity's public view fields to the views of its inflated layout and releases
 * them again. The constructor looks up each view under source by id and casts it to the field's
 * type, and unbind clears every field and the stored target so the activity no longer holds those
 * views. The quoted field names appear only in the error raised when a required view is absent or
 * of another type.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.belraren.view.OView;

public class ScoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  public ScoreActivity target;

  /**
   * Runs inside ButterKnife.bind after setContentView; findRequiredViewAsType throws when a view
   * is missing or has another type, so a layout lacking any of these ids fails at bind time rather
   * than later with a null field.
   */
  public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
    this.target = target;

    target.tab_bg = Utils.findRequiredViewAsType(source, R.id.tab_bg, "field 'tab_bg'", RelativeLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.oview = Utils.findRequiredViewAsType(source, R.id.oview, "field 'oview'", OView.class);
    // The percentage text field is bound to the view whose id is percent, not tv_percent.
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'tv_percent'", TextView.class);
    target.bfb = Utils.findRequiredViewAsType(source, R.id.bfb, "field 'bfb'", TextView.class);
    target.zql = Utils.findRequiredViewAsType(source, R.id.zql, "field 'zql'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.time, "field 'time'", TextView.class);
    target.consult = Utils.findRequiredViewAsType(source, R.id.consult, "field 'consult'", RelativeLayout.class);
    target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", RelativeLayout.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", RelativeLayout.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.analyse = Utils.findRequiredViewAsType(source, R.id.analyse, "field 'analyse'", LinearLayout.class);
    target.errortest = Utils.findRequiredViewAsType(source, R.id.errortest, "field 'errortest'", LinearLayout.class);
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", LinearLayout.class);
    target.img_end = Utils.findRequiredViewAsType(source, R.id.img_end, "field 'img_end'", ImageView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself stops referencing the activity.
    this.target = null;

    target.tab_bg = null;
    target.img_back = null;
    target.tv_title = null;
    target.name = null;
    target.oview = null;
    target.tv_percent = null;
    target.bfb = null;
    target.zql = null;
    target.img = null;
    target.tv = null;
    target.count = null;
    target.right = null;
    target.time = null;
    target.consult = null;
    target.coins = null;
    target.tv_coin = null;
    target.rank = null;
    target.tv_rank = null;
    target.analyse = null;
    target.errortest = null;
    target.goback = null;
    target.img_end = null;
    target.tv_end = null;
  }
}
