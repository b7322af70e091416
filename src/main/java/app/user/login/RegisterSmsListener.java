/*
 * Verification-code callback for the register page. When a code request starts, it sends an SMS to
 * whatever number is currently in the phone field.
 */
package app.user.login;

import app.base.ui.VerifyCodeController;

import com.belraren.user.activity.RegisterActivity;

/**
 * 验证码发送回调监听器
 */
public class RegisterSmsListener implements VerifyCodeController.CodeCallback {
    public final RegisterActivity activity;

    public RegisterSmsListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.sendSms(activity.edit_phone.getText().toString());
    }
}
