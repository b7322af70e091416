/*
 * Converts stored HTML to styled text once images can be fetched, and hands the result to the
 * fragment's handler tagged with the caller's message code. TestFragmentHandler then picks the
 * target view by that code.
 */
package part.test.listeners;

import android.os.Message;
import android.text.Html;
import android.text.Spanned;

import com.belraren.part_test.fragment.TestFragment;

import app.richtext.ImageLoader;

/**
 * HTML 图文解析回调。
 */
public class HtmlParseCallback implements ImageLoader.ImageGetterCallback {

    private final TestFragment testFragment;
    private final String html;
    private final int messageWhat;

    public HtmlParseCallback(TestFragment testFragment, String html, int messageWhat) {
        this.testFragment = testFragment;
        this.html = html;
        this.messageWhat = messageWhat;
    }

    @Override
    public void onImageGetter(Html.ImageGetter imgGetter) {
        Spanned span = Html.fromHtml(html, imgGetter, testFragment.presenter);
        Message msg = Message.obtain();
        msg.what = messageWhat;
        // The span is posted untrimmed; each handler branch that reads the payload trims it on
        // receipt.
        msg.obj = span;
        testFragment.handler.sendMessage(msg);
    }
}
