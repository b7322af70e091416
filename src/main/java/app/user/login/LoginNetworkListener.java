/*
 * Keyboard-visibility callback for LoginActivity whose handler is empty, so keyboard changes have
 * no effect on the login page.
 */
package app.user.login;

import app.common.util.KeyboardVisibility;

import com.belraren.user.activity.LoginActivity;

/**
 * 登录页的状态回调，不做任何处理
 */
public class LoginNetworkListener implements KeyboardVisibility.KeyboardCallback {
    public final LoginActivity activity;

    public LoginNetworkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChanged(boolean isVisible) {
    }
}
