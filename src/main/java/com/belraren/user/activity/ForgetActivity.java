/*
 * Screen for resetting a password from a phone number and a verification code. initLayout sets the
 * layout, binds views and sets the title; initData themes the inputs and wires a
 * VerifyCodeController to the phone field, the next button and the identity view; onInitComplete
 * adds click handling. Pressing next disables that button and passes the phone and code text to
 * ForgetResponseHandler.
 */
package com.belraren.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.base.ui.ThemeResources;
import app.base.ui.VerifyCodeController;
import app.user.login.ForgetResponseHandler;

public class ForgetActivity extends BaseActivity implements View.OnClickListener {

    public ImageView img_back;
    public TextView tv_title;
    public EditText edit_phone;
    public EditText edit_identity;
    public TextView identity;
    public TextView next;

    @Override
    public void initData() {
        next.setBackgroundResource(ThemeResources.getSelectRound50Login());
        edit_phone.setBackgroundResource(ThemeResources.getSelectBgEdit());
        edit_identity.setBackgroundResource(ThemeResources.getSelectBgEdit());

        VerifyCodeController controller = new VerifyCodeController();
        controller.bindPhoneWatcher(edit_phone, next);
        controller.bindSendButton(identity, edit_phone, "修改密码", null);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        tv_title.setText("重置密码");
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only img_back and next are given this listener, so no other id reaches the switch.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.next:
                requestReset();
                break;
        }
    }

    public final void requestReset() {
        // A disabled view ignores clicks, so disabling next before the request keeps repeated taps
        // from starting another one.
        next.setEnabled(false);
        new ForgetResponseHandler(this).sendVerificationCode(
                edit_phone.getText().toString(),
                edit_identity.getText().toString());
    }
}
