/*
 * Finds the six views of the login panel by id in a source view and assigns them to a
 * LoginbFragment's fields; unbind clears those fields and the reference to the fragment. initViews
 * dereferences edit_phone, img_remove, tv_get and tv_smslogin, so binding has to happen before it
 * runs.
 */
package com.belraren.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.belraren.view.VerificationCodeView;

public class LoginbFragment_ViewBinding implements Unbinder {
  public LoginbFragment target;

  public LoginbFragment_ViewBinding(LoginbFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws here for a missing id or a view of another class.
    target.re_input = Utils.findRequiredViewAsType(source, R.id.re_input, "field 're_input'", RelativeLayout.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.img_remove = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'img_remove'", ImageView.class);
    target.edit_verification = Utils.findRequiredViewAsType(source, R.id.edit_verification, "field 'edit_verification'", VerificationCodeView.class);
    target.tv_get = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tv_get'", TextView.class);
    target.tv_smslogin = Utils.findRequiredViewAsType(source, R.id.tv_smslogin, "field 'tv_smslogin'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginbFragment target = this.target;
    // The target was cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_input = null;
    target.edit_phone = null;
    target.img_remove = null;
    target.edit_verification = null;
    target.tv_get = null;
    target.tv_smslogin = null;
  }
}
