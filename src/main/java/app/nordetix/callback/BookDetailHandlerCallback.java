/*
 * Displays the rich-text introduction that HtmlImageGetterCallback parses and posts as a message
 * with what set to 1.
 */
package app.nordetix.callback;

import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;

import com.belraren.nordetix.BookDetailActivity;

/**
 * BookDetailActivity 内富文本的 Handler.Callback；
 * 接收 ImageGetter 解析完成的文本并显示到 content。
 */
public class BookDetailHandlerCallback implements Handler.Callback {

    public final BookDetailActivity activity;

    public BookDetailHandlerCallback(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Only what 1 is handled; any other message leaves the view unchanged.
            case 1:
                activity.content.setText((CharSequence) msg.obj);
                // LinkMovementMethod makes link spans in the text clickable.
                activity.content.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Returning false lets the Handler's own handleMessage still run after this callback.
        return false;
    }
}
