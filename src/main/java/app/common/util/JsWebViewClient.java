/*
 * Drives navigation for WebViews configured by WebViewHelper. When a page finishes loading, it can
 * advance the static STATE and num counters in WebViewHelper and fires onPageReady once a pending
 * count returns to zero. It then turns JavaScript back on and re-injects the image-click script.
 * URLs with the "js" scheme are treated as commands from the page: "sign" or "register" opens a
 * screen, and the listener hears onJsClick. Every other URL is loaded in the same view.
 */
package app.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.RegisterActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsWebViewClient extends WebViewClient {
    /**
     * When false, onPageFinished skips the state machine entirely and only re-enables JavaScript
     * and injects the scripts.
     */
    public final boolean flag;
    public final WebViewHelper.WebViewCallback listener;
    public final Activity activity;

    public JsWebViewClient(boolean flag, WebViewHelper.WebViewCallback listener, Activity activity) {
        this.flag = flag;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // 这里可以自定义加载逻辑
        return null; // 继续加载正常资源
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (flag) {
            // STATE is static, so every WebView set up with flag true shares it; 3 and any
            // unlisted value fall through with no change.
            switch (WebViewHelper.STATE) {
                case 0:
                    WebViewHelper.setState(1);
                    break;
                case 1:
                    WebViewHelper.incrementCount();
                    break;
                // decrementCount lowers num; e.g. num 1 becomes 0 here, so STATE is reset to 0 and
                // the listener hears onPageReady, while any other result leaves STATE at 1.
                case 2:
                    WebViewHelper.setState(1);
                    WebViewHelper.decrementCount();
                    if (WebViewHelper.num == 0) {
                        WebViewHelper.setState(0);
                        if (listener != null) {
                            listener.onPageReady();
                        }
                    }
                    break;
                // Counts this load and steps back one history entry when one exists, which in turn
                // produces another onPageFinished.
                case 4:
                    WebViewHelper.incrementCount();
                    if (view.canGoBack()) {
                        view.goBack();
                    }
                    break;
            }
        }
        // Runs after every load regardless of flag, because each new document has fresh img
        // elements that need the onclick handlers again.
        view.getSettings().setJavaScriptEnabled(true);
        WebViewHelper.injectScripts(view);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 获取请求的 URI
        Uri uri = Uri.parse(url);
        // 判断 scheme 是否与 JavaScript 约定的一致
        if (uri.getScheme().equals("js")) {
            Set<String> queryParameterNames = uri.getQueryParameterNames();  // 获取所有的参数名
            Map<String, String> params = new HashMap<String, String>();

            // 遍历所有的参数名并获取参数值
            for (String paramName : queryParameterNames) {
                String paramValue = uri.getQueryParameter(paramName);
                params.put(paramName, paramValue);
            }
            String function = uri.getQueryParameter("click");
            if ("sign".equals(function)) {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            } else if ("register".equals(function)) {
                Intent intent = new Intent(activity, RegisterActivity.class);
                activity.startActivity(intent);
            }
            if (listener != null) {
                listener.onJsClick();
            }
            // Returning true stops the WebView from trying to load the js: URL itself.
            return true;
        }
        // Other URLs are loaded explicitly in this same view and reported as handled, so they are
        // not passed on to an outside browser.
        view.loadUrl(url);
        return true;
    }
}
