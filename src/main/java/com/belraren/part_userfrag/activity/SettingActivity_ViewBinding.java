/*
 * Wires SettingActivity's view fields for ButterKnife: the constructor finds each id under the
 * given root view, checks its class and assigns it to the activity, and unbind sets them back to
 * null. ButterKnife.bind(this) in SettingActivity.initLayout runs this after setContentView, so
 * every id listed here has to exist in activity_setting. Only view fields are touched; state such
 * as bidState, hasNewVersion, dialog and cropOutputUri is left to the activity.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which nulls it to mark the bindings as cleared.
   */
  public SettingActivity target;

  /**
   * A missing id or a view of an unexpected class makes findRequiredViewAsType throw an
   * IllegalStateException whose message quotes the field, so the activity fails on creation rather
   * than on the first click.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.alter_user = Utils.findRequiredViewAsType(source, R.id.alter_user, "field 'alter_user'", RelativeLayout.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.alter_name = Utils.findRequiredViewAsType(source, R.id.alter_name, "field 'alter_name'", RelativeLayout.class);
    target.nikename = Utils.findRequiredViewAsType(source, R.id.nikename, "field 'nikename'", TextView.class);
    target.alter_psg = Utils.findRequiredViewAsType(source, R.id.alter_psg, "field 'alter_psg'", RelativeLayout.class);
    target.alter_test = Utils.findRequiredViewAsType(source, R.id.alter_test, "field 'alter_test'", RelativeLayout.class);
    // The WeChat row and its three parts bound next are the views updateWxBindState restyles, so
    // all four must be present even when the account is not bound.
    target.bindwx = Utils.findRequiredViewAsType(source, R.id.bindwx, "field 'bindwx'", RelativeLayout.class);
    target.bind = Utils.findRequiredViewAsType(source, R.id.bind, "field 'bind'", ImageView.class);
    target.bindstate = Utils.findRequiredViewAsType(source, R.id.bindstate, "field 'bindstate'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", RelativeLayout.class);
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", RelativeLayout.class);
    target.tap = Utils.findRequiredViewAsType(source, R.id.tap, "field 'tap'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.tv_quit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tv_quit'", TextView.class);
    // The update overlay and its contents are bound here too; SettingActivity's onBackPressed and
    // update row toggle re_update's visibility.
    target.re_update = Utils.findRequiredViewAsType(source, R.id.re_update, "field 're_update'", RelativeLayout.class);
    target.lin_update = Utils.findRequiredViewAsType(source, R.id.lin_update, "field 'lin_update'", LinearLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.secrets_policy = Utils.findRequiredViewAsType(source, R.id.secrets_policy, "field 'secrets_policy'", RelativeLayout.class);
    target.service_agreement = Utils.findRequiredViewAsType(source, R.id.service_agreement, "field 'service_agreement'", RelativeLayout.class);
    target.permission_explain = Utils.findRequiredViewAsType(source, R.id.permission_explain, "field 'permission_explain'", RelativeLayout.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here, because this.target is nulled on the first call before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field on the activity is null, so code that touches them later, such
    // as onResume or a click handler, would throw NullPointerException.
    target.img_back = null;
    target.tv_title = null;
    target.alter_user = null;
    target.img_user = null;
    target.alter_name = null;
    target.nikename = null;
    target.alter_psg = null;
    target.alter_test = null;
    target.bindwx = null;
    target.bind = null;
    target.bindstate = null;
    target.arrow = null;
    target.about = null;
    target.update = null;
    target.tap = null;
    target.version = null;
    target.tv_quit = null;
    target.re_update = null;
    target.lin_update = null;
    target.tv_version = null;
    target.tv_content = null;
    target.tv_update = null;
    target.secrets_policy = null;
    target.service_agreement = null;
    target.permission_explain = null;
    target.logout = null;
  }
}
