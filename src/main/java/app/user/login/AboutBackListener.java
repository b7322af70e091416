/*
 * Back-button listener that forwards the click to AboutActivity.onBackPressed, so it behaves like
 * the system back key.
 */
package app.user.login;

import android.view.View;

import com.belraren.user.activity.AboutActivity;

/**
 * 返回按钮点击监听器
 */
public class AboutBackListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutBackListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
