/*
 * Web view callback for a MessageDetailActivity. Once the page reports ready, it loads the
 * activity's stored HTML string into the activity's web view; JS clicks are ignored.
 */
package app.main;

import com.belraren.part_main.MessageDetailActivity;

import app.common.util.WebViewHelper;

public class MessageDetailHtmlListener implements WebViewHelper.WebViewCallback {
    public final MessageDetailActivity activity;

    public MessageDetailHtmlListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsClick() {

    }

    @Override
    public void onPageReady() {
        activity.web.loadDataWithBaseURL(null, activity.result, "text/html", "utf-8", null);
    }
}
