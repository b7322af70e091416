/*
 * Binds eleven views of the SMS login screen onto a SmsLoginActivity's fields and later releases
 * them. The constructor finds each view by id in the source view and stores it on the activity,
 * cast to its widget class. unbind clears all of those fields and the link to the activity. The
 * constructor must run before the activity reads any of these fields, and unbind can succeed only
 * once per binding.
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

public class SmsLoginActivity_ViewBinding implements Unbinder {
  public SmsLoginActivity target;

  public SmsLoginActivity_ViewBinding(SmsLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the source has no view with this id or the view is of
    // another class, so a layout lacking any of these ids fails here at bind time.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_identity = Utils.findRequiredViewAsType(source, R.id.edit_identity, "field 'edit_identity'", EditText.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.lin_wx = Utils.findRequiredViewAsType(source, R.id.lin_wx, "field 'lin_wx'", LinearLayout.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", ImageView.class);
    target.img_agree = Utils.findRequiredViewAsType(source, R.id.img_agree, "field 'img_agree'", ImageView.class);
    target.tv_secret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tv_secret'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsLoginActivity target = this.target;
    // The field is read into a local, checked, and only then cleared, so a second unbind call
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views once bindings are cleared.
    target.img_back = null;
    target.register = null;
    target.tip = null;
    target.edit_phone = null;
    target.edit_identity = null;
    target.identity = null;
    target.login = null;
    target.lin_wx = null;
    target.wechat = null;
    target.img_agree = null;
    target.tv_secret = null;
  }
}
