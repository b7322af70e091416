/*
 * Span for the user-agreement text on the login screen. A tap opens the agreement page through
 * WebNavigator.
 */
package app.user.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.ui.WebNavigator;

import com.belraren.user.activity.LoginActivity;

/**
 * 用户协议点击处理
 * <p>
 * 用户协议点击处理类，当用户在登录界面点击"用户协议"文字时，
 * 跳转到对应的 H5 页面查看协议内容。
 * </p>
 *
 * @see ClickableSpan
 */
public class LoginAgreementSpan extends ClickableSpan {
    public final LoginActivity activity;

    public LoginAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Opens the page from the activity returned by the static LoginActivity.getActivity(), not
        // from the stored field.
        WebNavigator.openWebPage(LoginActivity.getActivity(), "https://legal.example/appAgreement.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
