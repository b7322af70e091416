/*
 * Mirrors a WebView's loading progress and page title into WebActivity. The progress bar pb is
 * shown and updated below 100 and hidden at 100, and each received title goes to both the loader
 * and tv_title.
 */
package app.main;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belraren.part_main.WebActivity;

/**
 * 自定义 WebChromeClient，处理进度和标题更新
 */
public class WebChromeProgressClient extends WebChromeClient {
    public final WebActivity activity;

    public WebChromeProgressClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.pb.setVisibility(View.GONE);
        } else {
            // Re-showing pb only when it is GONE lets a new load after a finished one bring the
            // bar back, e.g. progress 100 followed by 10.
            if (View.GONE == activity.pb.getVisibility()) {
                activity.pb.setVisibility(View.VISIBLE);
            }
            activity.pb.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.loader.setTitle(title);
        activity.tv_title.setText(title);
    }
}
