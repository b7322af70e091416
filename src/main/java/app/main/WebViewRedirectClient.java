/*
 * Intercepts every URL that a WebActivity's WebView tries to navigate to. Payment-scheme URLs are
 * handed to other apps through ACTION_VIEW intents. js: URLs act as a bridge in which the click
 * query parameter picks a native screen or action. All other URLs are reloaded in the same view
 * with the activity's header map. Any SSL error cancels the load, and resource requests keep the
 * WebView's default handling.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belraren.nordetix.BookDetailActivity;
import com.belraren.nordetix.EnsureActivity;
import com.belraren.nordetix.OrderActivity;
import com.belraren.part_main.MainActivity;
import com.belraren.part_main.WebActivity;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.RegisterActivity;
import app.common.util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 自定义 WebViewClient，拦截 URL 重定向
 */
public class WebViewRedirectClient extends WebViewClient {
    public final WebActivity activity;

    public WebViewRedirectClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel(); // 证书校验失败时取消加载
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //重定向拦截
        Logger.info(url + "重定向");
        //解析支付方式
        if (url.startsWith("weixin://wap/pay?")) {
            //处理微信的拦截
            //intent协议
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
            // Returning true keeps the WebView from trying to load the payment scheme itself.
            return true;
        } else if (url.startsWith("alipays:")
                || url.startsWith("alipay")) {
            // A failure to start an activity, such as no app handling the scheme, is swallowed,
            // and the URL still counts as handled.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
            } catch (Exception e) {
            }
            return true;
        } else {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (scheme.equals("js")) {
                //用于页面上调本地接口的协议
                Set<String> set = uri.getQueryParameterNames();
                // Each query name is logged with its first value, since getQueryParameter returns
                // only the first of repeated keys.
                Map<String, String> params = new HashMap<>();
                for (String it : set) {
                    params.put(it, uri.getQueryParameter(it));
                    Logger.info(it + "," + uri.getQueryParameter(it));
                }

                // A missing click parameter, like a name not listed below, is consumed with no
                // action.
                String clickName = uri.getQueryParameter("click");
                if ("share".equals(clickName)) {
                    activity.collectImages();
                    activity.re_share.setVisibility(View.VISIBLE);
                } else if ("main".equals(clickName)) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                } else if ("sign".equals(clickName)) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                } else if ("register".equals(clickName)) {
                    Intent intent = new Intent(activity, RegisterActivity.class);
                    activity.startActivity(intent);
                } else if ("bookdetails".equals(clickName)) {
                    //跳到商城详情
                    Intent intent = new Intent(activity, BookDetailActivity.class);
                    // The id query parameter becomes the same "wid" extra that DataAdClickListener
                    // sends to BookDetailActivity. A missing id puts null.
                    intent.putExtra("wid", uri.getQueryParameter("id"));
                    activity.startActivity(intent);
                } else if ("order".equals(clickName)) {
                    Intent intent = new Intent(activity, OrderActivity.class);
                    activity.startActivity(intent);
                } else if ("confirmOrder".equals(clickName)) {
                    String id = uri.getQueryParameter("id");
                    String page = uri.getQueryParameter("page");
                    Intent intent = new Intent(activity, EnsureActivity.class);
                    intent.putExtra("id", id);
                    // page defaults to 0 when it is absent, and page=2 gives 2. A non-numeric page
                    // throws NumberFormatException.
                    intent.putExtra("page", page == null ? 0 : Integer.parseInt(page));
                    // share is set to "1" unless an unShare parameter is present. Any unShare,
                    // even with an empty value, suppresses it.
                    if (uri.getQueryParameter("unShare") == null) {
                        intent.putExtra("share", "1");
                    }
                    activity.startActivity(intent);
                }
            } else {
                // Other schemes, including http and https, are loaded into the same view with
                // activity.map as extra request headers, so those headers go with each followed
                // link.
                view.loadUrl(url, activity.map);
            }
            // Returning true for every URL means the WebView never navigates by itself; each load
            // goes through this method.
            return true;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Returning null lets the WebView load every resource normally.
        return null;
    }
}
