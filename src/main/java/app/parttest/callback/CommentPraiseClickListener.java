/*
 * Click handler for a comment row's thumb image: at click time it reads the holder's current
 * position and passes it, with the owning activity, to CommentActivity.deleteDiscussAt.
 */
package app.parttest.callback;

import android.view.View;

import app.adapter.CommonAdapter;
import com.belraren.part_test.activity.CommentActivity;

public class CommentPraiseClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommonAdapter.ViewHolder holder;

    public CommentPraiseClickListener(CommentAdapter commentAdapter, CommonAdapter.ViewHolder holder) {
        this.adapter = commentAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CommentActivity.deleteDiscussAt(adapter.activity, holder.getPosition());
    }
}
