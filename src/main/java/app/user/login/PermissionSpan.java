/*
 * Span for the permission-notice text on the SMS login screen. A tap opens the permission page
 * through WebNavigator, using the activity's activity field.
 */
package app.user.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.ui.WebNavigator;

import com.belraren.user.activity.SmsLoginActivity;

/**
 * 权限说明点击处理
 */
public class PermissionSpan extends ClickableSpan {
    public final SmsLoginActivity activity;

    public PermissionSpan(SmsLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        WebNavigator.openWebPage(activity.activity, "https://legal.example/permission.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
