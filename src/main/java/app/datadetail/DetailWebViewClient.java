package app.datadetail;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belraren.part_data.DataDetailActivity;

// WebViewClient for DataDetailActivity.
// On page finish: calls outer.injectImageListener().
// On SSL error: keeps the default handling, which cancels the load.
public class DetailWebViewClient extends WebViewClient {
    public final DataDetailActivity outer;
    public DetailWebViewClient(DataDetailActivity outer) {
        this.outer = outer;
    }
    @Override
    public void onPageFinished(WebView v, String url) {
        // This runs after every finished page load, so injectImageListener runs again on each
        // navigation.
        outer.injectImageListener();
    }
    @Override
    public void onReceivedSslError(WebView v, SslErrorHandler handler, SslError e) {
        super.onReceivedSslError(v, handler, e);
    }
}
