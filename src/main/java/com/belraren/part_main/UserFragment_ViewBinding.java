/*
 * Butter Knife binding for UserFragment that looks up its header, avatar and menu-row views in the
 * inflated root and assigns them to the fragment's public fields; unbind nulls the same fields
 * again. Every lookup is required, so a layout missing any of these ids fails at bind time rather
 * than on first use.
 */
package com.belraren.part_main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.belraren.view.RoundImg;

public class UserFragment_ViewBinding implements Unbinder {
  public UserFragment target;

  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.re_user = Utils.findRequiredViewAsType(source, R.id.re_user, "field 're_user'", RelativeLayout.class);
    // The avatar must be the project's RoundImg view; findRequiredViewAsType checks the type and
    // throws IllegalStateException naming the field otherwise.
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", RoundImg.class);
    target.lin_unlogin = Utils.findRequiredViewAsType(source, R.id.lin_unlogin, "field 'lin_unlogin'", LinearLayout.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.lin_login = Utils.findRequiredViewAsType(source, R.id.lin_login, "field 'lin_login'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    // The re_cache field reads the view with id re_course; the field name and the id differ, and
    // UserFragment.onClick switches on re_course for this row.
    target.re_cache = Utils.findRequiredViewAsType(source, R.id.re_course, "field 're_cache'", RelativeLayout.class);
    target.favour = Utils.findRequiredViewAsType(source, R.id.favour, "field 'favour'", RelativeLayout.class);
    target.errortest = Utils.findRequiredViewAsType(source, R.id.errortest, "field 'errortest'", RelativeLayout.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", RelativeLayout.class);
    target.unfinish = Utils.findRequiredViewAsType(source, R.id.unfinish, "field 'unfinish'", RelativeLayout.class);
    target.coins = Utils.findRequiredViewAsType(source, R.id.coins, "field 'coins'", RelativeLayout.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", RelativeLayout.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // A null target means unbind already ran. Copying it into a local lets the shared reference be
    // dropped before the fields are cleared, and a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_user = null;
    target.img_user = null;
    target.lin_unlogin = null;
    target.tv_login = null;
    target.tv_register = null;
    // Once lin_login is null, showLoginInfo and showUnloggedView return early instead of touching
    // the other cleared views.
    target.lin_login = null;
    target.tv_name = null;
    target.tv_category = null;
    target.re_cache = null;
    target.favour = null;
    target.errortest = null;
    target.finish = null;
    target.unfinish = null;
    target.coins = null;
    target.tv_coin = null;
    target.order = null;
    target.setting = null;
  }
}
