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
 * Copies each view of the settings layout into the matching public field of SettingActivity; those
 * fields must stay non-private for these direct assignments. Binding has to finish before
 * onInitComplete, which registers a listener on almost every one of them.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Every lookup is marked required, and the quoted text names the target field when a view is
    // missing or of another type.
    target.img_back = ViewFinder.findRequiredView(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = ViewFinder.findRequiredView(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.alter_user = ViewFinder.findRequiredView(source, R.id.alter_user, "field 'alter_user'", RelativeLayout.class);
    target.img_user = ViewFinder.findRequiredView(source, R.id.img_user, "field 'img_user'", ImageView.class);
    target.alter_name = ViewFinder.findRequiredView(source, R.id.alter_name, "field 'alter_name'", RelativeLayout.class);
    target.nikename = ViewFinder.findRequiredView(source, R.id.nikename, "field 'nikename'", TextView.class);
    target.alter_psg = ViewFinder.findRequiredView(source, R.id.alter_psg, "field 'alter_psg'", RelativeLayout.class);
    target.alter_test = ViewFinder.findRequiredView(source, R.id.alter_test, "field 'alter_test'", RelativeLayout.class);
    target.bindwx = ViewFinder.findRequiredView(source, R.id.bindwx, "field 'bindwx'", RelativeLayout.class);
    target.bind = ViewFinder.findRequiredView(source, R.id.bind, "field 'bind'", ImageView.class);
    target.bindstate = ViewFinder.findRequiredView(source, R.id.bindstate, "field 'bindstate'", TextView.class);
    target.arrow = ViewFinder.findRequiredView(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.about = ViewFinder.findRequiredView(source, R.id.about, "field 'about'", RelativeLayout.class);
    target.update = ViewFinder.findRequiredView(source, R.id.update, "field 'update'", RelativeLayout.class);
    target.tap = ViewFinder.findRequiredView(source, R.id.tap, "field 'tap'", TextView.class);
    target.version = ViewFinder.findRequiredView(source, R.id.version, "field 'version'", TextView.class);
    target.tv_quit = ViewFinder.findRequiredView(source, R.id.tv_quit, "field 'tv_quit'", TextView.class);
    // re_update and the three views after it make up the update panel that onBackPressed hides.
    target.re_update = ViewFinder.findRequiredView(source, R.id.re_update, "field 're_update'", RelativeLayout.class);
    target.lin_update = ViewFinder.findRequiredView(source, R.id.lin_update, "field 'lin_update'", LinearLayout.class);
    target.tv_version = ViewFinder.findRequiredView(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_content = ViewFinder.findRequiredView(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_update = ViewFinder.findRequiredView(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.secrets_policy = ViewFinder.findRequiredView(source, R.id.secrets_policy, "field 'secrets_policy'", RelativeLayout.class);
    target.service_agreement = ViewFinder.findRequiredView(source, R.id.service_agreement, "field 'service_agreement'", RelativeLayout.class);
    target.permission_explain = ViewFinder.findRequiredView(source, R.id.permission_explain, "field 'permission_explain'", RelativeLayout.class);
    target.logout = ViewFinder.findRequiredView(source, R.id.logout, "field 'logout'", RelativeLayout.class);
  }
}
