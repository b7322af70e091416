/*
 * Lets the user set a new password. initData reads the phone and code from the launching intent,
 * and the two eye icons toggle masking on the two password fields. Tapping ensure submits only
 * when both fields hold identical text, handing phone, code and both passwords to
 * ResetPasswordCallback. initLayout sets the title only after binding, because tv_title is null
 * until ButterKnife.bind runs.
 */
package com.belraren.user.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.belraren.lctiku.R;

import app.base.BaseActivity;
import app.base.ui.ThemeResources;
import app.user.login.ResetPasswordCallback;

public class ResetActivity extends BaseActivity implements View.OnClickListener {

    public ImageView img_back;
    public TextView tv_title;
    public EditText psd1;
    public ImageView eye1;
    public EditText psd2;
    public ImageView eye2;
    public TextView ensure;

    public boolean isShow1 = false;
    public boolean isShow2 = false;
    /**
     * Set from the "code" and "phone" intent extras in initData. They are null when the launching
     * intent lacks them and are sent unchanged with the reset request.
     */
    public String code;
    public String phone;

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        ensure.setOnClickListener(this);
        eye1.setOnClickListener(this);
        eye2.setOnClickListener(this);
    }

    /**
     * Reads the current state from the field itself: the transformation methods are singletons, so
     * comparing with == detects plain text. A field that starts with default masking is not
     * HideReturns, so the first tap reveals it, and the cursor goes to the end after each swap.
     */
    public final void togglePasswordVisibility(ImageView eye, EditText pwd) {
        if (pwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            eye.setImageResource(R.mipmap.login_closeeye);
            pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            pwd.setSelection(pwd.getText().toString().length());
        } else {
            eye.setImageResource(R.mipmap.login_openeye);
            pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            pwd.setSelection(pwd.getText().toString().length());
        }
    }

    /**
     * Sends the untrimmed text, which onClick has already checked for an exact match, so both
     * passwords are sent as typed.
     */
    public final void submitReset() {
        ResetPasswordCallback callback = new ResetPasswordCallback(this);
        callback.resetPassword(phone, code, psd1.getText().toString(), psd2.getText().toString());
    }

    @Override
    public void initData() {
        ensure.setBackgroundResource(ThemeResources.getSelectRound50Login());
        psd1.setBackgroundResource(ThemeResources.getSelectBgEdit());
        psd2.setBackgroundResource(ThemeResources.getSelectBgEdit());
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initLayout() {
        this.setContentView(R.layout.activity_reset);
        ButterKnife.bind(this);
        tv_title.setText("重置密码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eye1:
                togglePasswordVisibility(eye1, psd1);
                break;
            case R.id.eye2:
                togglePasswordVisibility(eye2, psd2);
                break;
            case R.id.ensure:
                // Compares the raw, untrimmed text, so "abc" and "abc " count as different. Two
                // empty fields match and are submitted.
                if (psd1.getText().toString().equals(psd2.getText().toString())) {
                    submitReset();
                } else {
                    Toast.makeText(this, "请输入相同密码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_back:
                this.onBackPressed();
                break;
            default:
                break;
        }
    }
}
