/*
 * Opens a question in TestActivity, then opens CommentActivity with that question's first comment
 * as its "bean" extra. The server's Discuss list holds that comment and a reply from another user.
 * The test likes the comment, is refused an empty reply, posts a reply, likes the other user's
 * reply and deletes its own. Each step is checked both on screen and in the server state, where
 * ReplyCount and Likes change.
 */
package com.belraren.part_test;

import android.content.Intent;
import android.view.View;

import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import com.belraren.part_test.activity.CommentActivity;
import com.belraren.part_test.activity.TestActivity;

import org.junit.Test;

import examservice.State;

import static org.junit.Assert.*;

/** A question's comment, its replies, likes, and deleting one's own. */
public class CommentTest extends PracticeTestBase {

    @Test
    public void aCommentIsLikedRepliedToAndTheOwnReplyDeleted() {
        signIn();
        State.Discuss top = server.state().Discuss.get(0);   // 小王's comment on question 1
        State.Discuss other = new State.Discuss();           // and his reply to it
        other.Id = 9001;
        other.TQId = 1;
        // ReplyId ties the reply to the top comment, and ReplyCount is set to 1 to match the one
        // reply.
        other.ReplyId = top.Id;
        other.Uid = "1002";
        other.Contents = "补充：被动吸烟也算。";
        other.AddTime = "2024-01-01 10:00";
        server.state().Discuss.add(other);
        top.ReplyCount = 1;

        // the app runs over its home screen, whose context the comment screen's messages use
        launch(MainActivity.class, null);
        // loaded waits for the questions, so questionList already holds the server's comment when
        // the comment screen is built from it.
        TestActivity test = loaded(launch(TestActivity.class, new Intent().putExtra("tid", 10001).putExtra("mid", 101)).get());
        // the comment as the question row carries it, opened as the question page would
        CommentActivity comment = launch(CommentActivity.class, new Intent()
                .putExtra("bean", test.questionList.get(0).getDiscuss().get(0))
                .putExtra("tqid", "1").putExtra("position", "0")).get();
        assertEquals("小王", text(comment, R.id.tv_phone));
        assertEquals("1条回复", text(comment, R.id.tv_replycount));
        waitFor("the replies", () -> comment.discussList.size() == 1);
        // The first reply belongs to another user, so its delete button is gone.
        assertEquals(View.GONE, row(comment, 0).findViewById(R.id.tv_delete).getVisibility());

        click(comment.img_thumb);
        // The like raises the count to 1 and adds the signed-in UID to the comment's Likes.
        waitFor("the like", () -> "1".equals(comment.tv_num.getText().toString()));
        assertTrue(top.Likes.contains(UID));

        // an empty reply is refused; a reply is added
        click(comment, R.id.tv_edit);
        // Sending with an empty edit box only brings up a toast.
        click(comment.dialog.sendView);
        assertEquals("输入内容不能为空", latestToast());
        click(comment, R.id.tv_edit);
        comment.dialog.editText.setText("记住了");
        click(comment.dialog.sendView);
        waitFor("the reply", () -> comment.discussList.size() == 2);
        assertEquals("2条回复", text(comment, R.id.tv_replycount));
        assertEquals(2, top.ReplyCount);
        // The new reply is looked up on the server by the id its row carries, which confirms its
        // owner and its parent.
        State.Discuss mine = discuss(comment.discussList.get(1).getId());
        assertEquals(UID, mine.Uid);
        assertEquals(top.Id, mine.ReplyId);

        click(row(comment, 0).findViewById(R.id.img_thumb));
        waitFor("the reply's like", () -> comment.discussList.get(0).isPraise());
        assertTrue(other.Likes.contains(UID));

        // Row 1 is the user's own reply; of the two rows, only it shows a delete button.
        View own = row(comment, 1).findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, own.getVisibility());
        click(own);
        waitFor("the delete", () -> comment.discussList.size() == 1);
        assertEquals("删除成功", latestToast());
        assertNull(discuss(mine.Id));
        // Deleting brings ReplyCount back from 2 to 1.
        assertEquals(1, top.ReplyCount);
    }

    /**
     * Linear search of the server's comments by id; null means the comment is gone.
     */
    private State.Discuss discuss(int id) {
        for (State.Discuss d : server.state().Discuss) if (d.Id == id) return d;
        return null;
    }

    private static View row(CommentActivity a, int i) {
        // Builds row i fresh from the adapter, so its views reflect the current list data.
        return a.adapter.getView(i, null, a.lv);
    }
}
