/*
 * Watches the web view for page title changes and copies each received title into the activity's
 * tv_title text view after the base WebChromeClient has handled it.
 */
package app.userfrag.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belraren.part_userfrag.activity.JiamengActivity;

/**
 * WebChromeClient：接收页面标题更新。
 */
public class JiamengChromeClient extends WebChromeClient {
    public final JiamengActivity activity;

    public JiamengChromeClient(JiamengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.tv_title.setText(title);
    }
}
