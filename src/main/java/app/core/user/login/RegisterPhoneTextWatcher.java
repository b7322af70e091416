/*
 * Watches the phone field of the registration screen and, once the trimmed input is exactly 11
 * characters, calls RegisterActivity.requestSms with the activity and that number.
 */
package app.core.user.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.belraren.user.activity.RegisterActivity;

/**
 * 注册页手机号输入监听：输入满 11 位时查询号码归属地（省、市随注册提交）
 */
public class RegisterPhoneTextWatcher implements TextWatcher {

    public final RegisterActivity activity;

    public RegisterPhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String phone = s.toString().trim();
        // Fires on every edit that leaves 11 characters, so replacing a digit triggers the call
        // again; shorter or longer input does nothing.
        if (phone.length() == 11) {
            RegisterActivity.requestSms(activity, phone);
        }
    }
}
