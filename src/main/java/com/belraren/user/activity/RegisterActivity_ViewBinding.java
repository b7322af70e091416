/*
 * Connects RegisterActivity's public view fields to the views in a layout and releases them again.
 * The constructor looks up each id in source with Utils.findRequiredViewAsType, which throws if a
 * view is missing or has another type, so the layout must contain all eighteen ids. unbind nulls
 * the same fields and drops the target.
 */
package com.belraren.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, non-null from construction until the first unbind.
     */
    public RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // The quoted field description appears only in the exception message when a lookup fails.
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
        target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_identity = Utils.findRequiredViewAsType(source, R.id.edit_identity, "field 'edit_identity'", EditText.class);
        target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.edit_psd = Utils.findRequiredViewAsType(source, R.id.edit_psd, "field 'edit_psd'", EditText.class);
        target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
        target.re_category = Utils.findRequiredViewAsType(source, R.id.re_category, "field 're_category'", RelativeLayout.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.lin_wx = Utils.findRequiredViewAsType(source, R.id.lin_wx, "field 'lin_wx'", LinearLayout.class);
        target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", ImageView.class);
        target.re_leibie = Utils.findRequiredViewAsType(source, R.id.re_leibie, "field 're_leibie'", RelativeLayout.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.img_agree = Utils.findRequiredViewAsType(source, R.id.img_agree, "field 'img_agree'", ImageView.class);
        target.tv_secret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tv_secret'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Stops a second unbind. The target is cleared before the fields, so a repeated call fails
        // here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor assigned, one for one, so the activity holds no views
        // after unbinding.
        target.img_back = null;
        target.login = null;
        target.edit_name = null;
        target.edit_phone = null;
        target.edit_identity = null;
        target.identity = null;
        target.edit_psd = null;
        target.eye = null;
        target.re_category = null;
        target.category = null;
        target.register = null;
        target.tip = null;
        target.lin_wx = null;
        target.wechat = null;
        target.re_leibie = null;
        target.lv = null;
        target.img_agree = null;
        target.tv_secret = null;
    }
}
