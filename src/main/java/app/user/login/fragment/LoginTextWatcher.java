/*
 * Enables tv_smslogin and shows img_remove whenever the watched field has text, and disables and
 * hides them when it is empty.
 */
package app.user.login.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belraren.user.fragment.LoginbFragment;

/**
 * 输入框文本监听
 * 根据文本有无启用/禁用登录按钮并控制清除按钮显隐
 */
public class LoginTextWatcher implements TextWatcher {

    public final LoginbFragment fragment;

    public LoginTextWatcher(LoginbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checked after every change, so pasting or deleting all text updates the state just as
        // typing does.
        if (s.length() > 0) {
            fragment.tv_smslogin.setEnabled(true);
            fragment.img_remove.setVisibility(View.VISIBLE);
        } else {
            fragment.tv_smslogin.setEnabled(false);
            // INVISIBLE keeps the clear button's space in the layout, so the field does not shift.
            fragment.img_remove.setVisibility(View.INVISIBLE);
        }
    }
}
