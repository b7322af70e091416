package com.belraren.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.util.ViewFinder;

import com.belraren.lctiku.R;

/**
 * Binds each view field by id from activity_register, using the expected widget class. The quoted
 * text names the target field. Fields without a view here, such as categories and the flags, are
 * set in RegisterActivity itself. This must run after setContentView so the ids resolve.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    public RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        target.img_back = ViewFinder.findViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.login = ViewFinder.findViewAsType(source, R.id.login, "field 'login'", TextView.class);
        target.edit_name = ViewFinder.findViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        target.edit_phone = ViewFinder.findViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_identity = ViewFinder.findViewAsType(source, R.id.edit_identity, "field 'edit_identity'", EditText.class);
        target.identity = ViewFinder.findViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
        target.edit_psd = ViewFinder.findViewAsType(source, R.id.edit_psd, "field 'edit_psd'", EditText.class);
        target.eye = ViewFinder.findViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
        target.re_category = ViewFinder.findViewAsType(source, R.id.re_category, "field 're_category'", RelativeLayout.class);
        target.category = ViewFinder.findViewAsType(source, R.id.category, "field 'category'", TextView.class);
        target.register = ViewFinder.findViewAsType(source, R.id.register, "field 'register'", TextView.class);
        target.tip = ViewFinder.findViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
        target.lin_wx = ViewFinder.findViewAsType(source, R.id.lin_wx, "field 'lin_wx'", LinearLayout.class);
        target.wechat = ViewFinder.findViewAsType(source, R.id.wechat, "field 'wechat'", ImageView.class);
        target.re_leibie = ViewFinder.findViewAsType(source, R.id.re_leibie, "field 're_leibie'", RelativeLayout.class);
        target.lv = ViewFinder.findViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.img_agree = ViewFinder.findViewAsType(source, R.id.img_agree, "field 'img_agree'", ImageView.class);
        target.tv_secret = ViewFinder.findViewAsType(source, R.id.tv_secret, "field 'tv_secret'", TextView.class);
    }
}
