/*
 * Hands every WebView download to the system instead of fetching it in the app: the requested URL
 * is parsed and opened with an ACTION_VIEW intent, so whichever installed activity handles that
 * URI takes over.
 */
package app.common.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class DownloadHandler implements DownloadListener {
    public final Activity activity;

    public DownloadHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
