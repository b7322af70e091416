/*
 * Opens a new CommentActivity for a tapped comment, but only when that comment has at least one
 * reply; a tap on a comment with zero replies does nothing. The comment is looked up by the click
 * index i in the activity's discussion list.
 */
package app.parttest.callback;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belraren.part_main.MainActivity;
import com.belraren.part_test.activity.CommentActivity;

import java.io.Serializable;

public class CommentItemClickListener implements AdapterView.OnItemClickListener {
    public final CommentActivity activity;

    public CommentItemClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (CommentActivity.getDiscussList(activity).get(i).getReplyCount() > 0) {
            // The new screen is started from MainActivity.activity's context, not from the
            // listener's own activity.
            Intent intent = new Intent(MainActivity.activity, CommentActivity.class);
            // "bean" carries the tapped item, "position" its row, and "tqid" its question's id as a
            // string, the keys CommentActivity reads.
            intent.putExtra("bean", (Serializable) CommentActivity.getDiscussList(activity).get(i));
            // The row index goes out as a String, so it has to be read back as a string extra.
            intent.putExtra("position", String.valueOf(i));
            intent.putExtra("bean", (Serializable) CommentActivity.getDiscussList(activity).get(i));
            intent.putExtra("tqid", String.valueOf(CommentActivity.getDiscussList(activity).get(i).getTQId()));
            MainActivity.activity.startActivity(intent);
        }
    }
}
