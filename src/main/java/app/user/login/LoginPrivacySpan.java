/*
 * Span for the privacy-policy text on the login screen. A tap opens the policy page through
 * WebNavigator.
 */
package app.user.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.ui.WebNavigator;

import com.belraren.user.activity.LoginActivity;

/**
 * 隐私协议点击处理
 * <p>
 * 隐私政策点击处理类，当用户在登录界面点击"隐私政策"文字时，
 * 跳转到对应的 H5 页面查看隐私政策内容。
 * </p>
 *
 * @see ClickableSpan
 */
public class LoginPrivacySpan extends ClickableSpan {
    public final LoginActivity activity;

    public LoginPrivacySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Opens the page from the activity returned by the static LoginActivity.getActivity(), not
        // from the stored field.
        WebNavigator.openWebPage(LoginActivity.getActivity(), "https://legal.example/policy.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
