/*
 * Receives the ImageGetter from ImageLoader, parses the book's introduce HTML into a Spanned with
 * it and the activity's tag handler, and posts the result to the activity's Handler as what 1, the
 * case BookDetailHandlerCallback displays.
 */
package app.nordetix.callback;

import android.os.Message;
import android.text.Html;
import android.text.Spanned;

import com.belraren.nordetix.BookDetailActivity;

import app.richtext.ImageLoader;

/**
 * BookDetailResponseCallback 中 ImageLoader.startLoadWithContext 的 callback：
 * 使用返回的 ImageGetter 解析 introduce HTML，再通过 Handler 发送给 content 显示。
 */
public class HtmlImageGetterCallback implements ImageLoader.ImageGetterCallback {

    public final BookDetailResponseCallback responseCallback;

    public HtmlImageGetterCallback(BookDetailResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void onImageGetter(Html.ImageGetter getter) {
        Spanned spannableString = Html.fromHtml(
                "" + responseCallback.activity.bookDetail.getData().getIntroduce(),
                getter, BookDetailActivity.getTagHandler(responseCallback.activity));
        // Message.obtain takes a message from the shared pool instead of allocating one.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = spannableString;
        // The text is sent through the Handler, so setText runs on that Handler's thread and not
        // in this callback.
        BookDetailActivity.getHandler(responseCallback.activity).sendMessage(message);
    }
}
