/*
 * Binds TestActivity's view fields, from the header and bottom navigation row to the ViewPager,
 * the card panel with its grid, and the help and guide layouts, to views found by id under source;
 * unbind clears them again. Construction must happen once the layout is set, since every lookup is
 * required, and unbind may run only once.
 */
package com.belraren.part_test.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class TestActivity_ViewBinding implements Unbinder {
  public TestActivity target;

  /**
   * findRequiredViewAsType throws on a missing id or a view of another type, so each of these ids
   * must exist in the layout passed as source.
   */
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.testtime = Utils.findRequiredViewAsType(source, R.id.testtime, "field 'testtime'", TextView.class);
    target.img_star = Utils.findRequiredViewAsType(source, R.id.img_star, "field 'img_star'", ImageView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.img_pre = Utils.findRequiredViewAsType(source, R.id.img_pre, "field 'img_pre'", ImageView.class);
    target.lin_card = Utils.findRequiredViewAsType(source, R.id.lin_card, "field 'lin_card'", LinearLayout.class);
    target.lin_answer = Utils.findRequiredViewAsType(source, R.id.lin_answer, "field 'lin_answer'", LinearLayout.class);
    target.lin_submit = Utils.findRequiredViewAsType(source, R.id.lin_submit, "field 'lin_submit'", LinearLayout.class);
    target.img_next = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'img_next'", ImageView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    // Several fields are bound under ids that differ from their names: viewPager uses vpg, re_card
    // uses card and reGuide uses re_guide; renaming an id in the layout means changing the lookup
    // here, not the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
    target.re_card = Utils.findRequiredViewAsType(source, R.id.card, "field 're_card'", RelativeLayout.class);
    target.cardcontent = Utils.findRequiredViewAsType(source, R.id.cardcontent, "field 'cardcontent'", RelativeLayout.class);
    target.testcount = Utils.findRequiredViewAsType(source, R.id.testcount, "field 'testcount'", TextView.class);
    target.gv_card = Utils.findRequiredViewAsType(source, R.id.gv_card, "field 'gv_card'", GridView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", RelativeLayout.class);
    target.img_help = Utils.findRequiredViewAsType(source, R.id.img_help, "field 'img_help'", ImageView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.reGuide = Utils.findRequiredViewAsType(source, R.id.re_guide, "field 'reGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A null target means unbind already ran, so a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the activity once unbind
    // returns.
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.testtime = null;
    target.img_star = null;
    target.lin_bottom = null;
    target.img_pre = null;
    target.lin_card = null;
    target.lin_answer = null;
    target.lin_submit = null;
    target.img_next = null;
    target.tv_edit = null;
    target.viewPager = null;
    target.re_card = null;
    target.cardcontent = null;
    target.testcount = null;
    target.gv_card = null;
    target.help = null;
    target.img_help = null;
    target.cancel = null;
    target.share = null;
    target.reGuide = null;
  }
}
