/*
 * Forwards the text submitted in a ReplyDialog, unchanged, to the comment activity's submitReply.
 */
package app.parttest.callback;

import app.widget.ReplyDialog;
import com.belraren.part_test.activity.CommentActivity;

public class CommentStringListener implements ReplyDialog.ReplyCallback {
    public final CommentActivity activity;

    public CommentStringListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String str) {
        activity.submitReply(str);
    }
}
