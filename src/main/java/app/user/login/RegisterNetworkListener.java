/*
 * Keyboard-visibility callback for RegisterActivity whose handler is empty, so showing or hiding
 * the keyboard changes nothing on the register page.
 */
package app.user.login;

import app.common.util.KeyboardVisibility;

import com.belraren.user.activity.RegisterActivity;

/**
 * 注册页的状态回调，不做任何处理
 */
public class RegisterNetworkListener implements KeyboardVisibility.KeyboardCallback {
    public final RegisterActivity activity;

    public RegisterNetworkListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChanged(boolean isVisible) {
    }
}
