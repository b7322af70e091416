/*
 * Once the image loader supplies an image getter, turns the stored HTML into styled text, trims it
 * and posts it to the fragment's handler under the given message code. The view is therefore
 * updated on the handler's thread, not inside the loader's callback.
 */
package part.illanalyse.listeners;

import android.os.Message;
import android.text.Html;
import android.text.Spanned;

import com.belraren.part_test.illanalyse.DragFragment;

import app.richtext.ImageLoader;

/**
 * HTML 图文解析回调。
 */
public class DragHtmlCallback implements ImageLoader.ImageGetterCallback {

    private final DragFragment dragFragment;
    private final String html;
    private final int messageWhat;

    public DragHtmlCallback(DragFragment dragFragment, String html, int messageWhat) {
        this.dragFragment = dragFragment;
        this.html = html;
        this.messageWhat = messageWhat;
    }

    @Override
    public void onImageGetter(Html.ImageGetter imgGetter) {
        // The fragment's presenter is passed as the tag handler for tags that Html does not handle
        // itself.
        Spanned span = Html.fromHtml(html, imgGetter, dragFragment.presenter);
        Message message = Message.obtain();
        message.what = messageWhat;
        // Trimmed here, so the receiving handler sets the text as it arrives.
        message.obj = DragFragment.trim(span);
        dragFragment.handler.sendMessage(message);
    }
}
