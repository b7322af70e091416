/*
 * Configures a WebView for in-app pages and holds the static state that JsWebViewClient shares.
 * setupWebView applies the display settings, registers ImageBridge as jsCallJavaObj, and installs
 * JsWebViewClient and DownloadHandler. After each page finishes loading, the client calls
 * injectScripts so that image taps reach ImageBridge.showBigImg. STATE and num are static, so
 * every WebView set up with flag true reads and changes the same counters.
 */
package app.common.util;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewHelper {
    /**
     * Load phase read by JsWebViewClient.onPageFinished, which handles the values 0, 1, 2 and 4.
     */
    public static int STATE;

    public interface WebViewCallback {
        void onPageReady();
        void onJsClick();
    }

    /**
     * Marker interface with no methods; ImageBridge implements it.
     */
    interface JsBridge {
    }

    /**
     * 设置WebView配置
     *
     * @param webView WebView
     * @param activity 用于上下文
     * @param listener 回调
     * @return WebSettings
     */
    public static WebSettings setupWebView(WebView webView, Activity activity, WebViewCallback listener, boolean flag) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  // 启用JavaScript
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);  // 支持viewport
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应单列
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webView.setWebViewClient(new WebViewClient());// 保证在当前webView中加载
        // Replaces the default user agent string entirely rather than appending to it.
        webSettings.setUserAgentString("YLTAgent")//标注UA
        ;
        // 添加JavaScript接口
        webView.addJavascriptInterface(new ImageBridge(activity), "jsCallJavaObj");

        // 设置WebViewClient
        webView.setWebViewClient(new JsWebViewClient(flag, listener, activity));

        // 处理下载链接
        webView.setDownloadListener(new DownloadHandler(activity));

        return webSettings;
    }

    /**
     * 注入JavaScript代码
     *
     * @param webView WebView
     */
    public static void injectScripts(WebView webView) {
        // Called again after every page load, because a new document drops the handlers set on the
        // previous one.
        injectImageClickScript(webView);
    }

    /**
     * 注入JavaScript代码，用于处理图片点击事件
     *
     * @param webView WebView
     */
    public static void injectImageClickScript(WebView webView) {
        // 添加图片点击
        webView.loadUrl("javascript:(function(){" +
                "var imgs=document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<imgs.length;i++){" +
                "imgs[i].onclick=function(){" +
                "window.jsCallJavaObj.showBigImg(this.src);" +
                "}" +
                "}" +
                "})()");
    }

    /**
     * Pending-load counter shared with JsWebViewClient; onPageReady fires when its case 2 brings
     * this back to 0.
     */
    public static int num = 0;

    public static int setState(int state) {
        STATE = state;
        return STATE;
    }

    /**
     * Post-increment returns the value before the change, e.g. num 2 returns 2 and leaves 3;
     * JsWebViewClient ignores the result.
     */
    public static int incrementCount() {
        return num++;
    }

    /**
     * Also returns the value before decrementing, e.g. 1 returns 1 and leaves 0.
     */
    public static int decrementCount() {
        return num--;
    }
}
