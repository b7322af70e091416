/*
 * Assigns all fifteen view fields of LoginActivity from the bound layout when ButterKnife.bind
 * runs, and unbind nulls each of them again. The quoted strings name the Java fields for error
 * messages, while every R.id constant used must exist in the layout.
 */
package com.belraren.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws
    // IllegalStateException, so removing a view from the layout also means removing its field here
    // and in LoginActivity.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.mainlogo = Utils.findRequiredViewAsType(source, R.id.mainlogo, "field 'mainlogo'", ImageView.class);
    target.tv_main = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tv_main'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_psd = Utils.findRequiredViewAsType(source, R.id.edit_psd, "field 'edit_psd'", EditText.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.forget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'forget'", TextView.class);
    // The field is smsLogin while the id is smslogin; LoginActivity's click switch matches on
    // R.id.smslogin too.
    target.smsLogin = Utils.findRequiredViewAsType(source, R.id.smslogin, "field 'smsLogin'", TextView.class);
    target.lin_wx = Utils.findRequiredViewAsType(source, R.id.lin_wx, "field 'lin_wx'", LinearLayout.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", ImageView.class);
    target.img_agree = Utils.findRequiredViewAsType(source, R.id.img_agree, "field 'img_agree'", ImageView.class);
    target.tv_secret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tv_secret'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.img_back = null;
    target.register = null;
    target.mainlogo = null;
    target.tv_main = null;
    target.tip = null;
    target.edit_phone = null;
    target.edit_psd = null;
    target.eye = null;
    target.login = null;
    target.forget = null;
    target.smsLogin = null;
    target.lin_wx = null;
    target.wechat = null;
    target.img_agree = null;
    target.tv_secret = null;
  }
}
