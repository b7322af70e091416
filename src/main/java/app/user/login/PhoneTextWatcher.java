/*
 * Enables the login activity's login control only while the trimmed phone input is exactly 11
 * characters, checked again on every text change; the other two callbacks do nothing.
 */
package app.user.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.belraren.user.activity.LoginActivity;

/**
 * 登录页手机号输入监听：输入满 11 位才可点击登录
 */
public class PhoneTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.login.setEnabled(s.toString().trim().length() == 11);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
