/*
 * Exposes a single method to page JavaScript: showBigImg receives an image URL from the page and
 * opens ImageActivity with it in the "url" extra. WebViewHelper registers it as jsCallJavaObj, and
 * its injected script calls it when an image is tapped.
 */
package app.common.util;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.belraren.tupian.ImageActivity;

public final class ImageBridge implements WebViewHelper.JsBridge {
    public final Activity activity;

    public ImageBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void showBigImg(String url) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
