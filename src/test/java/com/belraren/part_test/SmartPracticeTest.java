/*
 * Seeds a wrong answer and locks one module group in the server state. It then opens smart
 * practice from the third home tile and checks the order and origin of the questions picked. It
 * also checks scoring and recording without a paper, and the refusal of the locked paper.
 */
package com.belraren.part_test;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import com.belraren.part_test.activity.ScoreActivity;
import com.belraren.part_test.activity.TestActivity;

import org.junit.Test;

import java.util.Arrays;

import examservice.State;

import static org.junit.Assert.*;

/** Smart practice, the questions the server picks for the category from the papers open to the user. */
public class SmartPracticeTest extends PracticeTestBase {

    @Test
    public void smartPracticeStartsWithTheWrongQuestionsAndIsScoredWithoutAPaper() {
        signIn();
        State.Wrong w = new State.Wrong();   // the user once got question 4 wrong
        w.Uid = UID;
        w.Qid = 4;
        w.Tid = 10001;
        w.Category = 1;
        server.state().wrongs.add(w);
        // Flipping Open on the stored group changes what the server offers without any extra
        // request from the app.
        server.state().Categories.get(0).Modules.get(1).Types.get(0).Open = false;   // 全真模拟 locked: paper 10005, questions 8-10

        MainActivity main = module(2);
        TestActivity test = loaded(startedActivity(main, TestActivity.class));
        assertEquals("智能练习", text(test, R.id.tv_title));
        // The seeded wrong question 4 leads, followed by question 1.
        assertEquals(4, test.questionList.get(0).getT_QID());
        assertEquals(1, test.questionList.get(1).getT_QID());
        for (int i = 0; i < test.total; i++)
            assertFalse("an unpaid paper's or a locked chapter's question", Arrays.asList(7, 8, 9, 10).contains(test.questionList.get(i).getT_QID()));
        choose(test, "B");   // 背题模式: the answer shows
        assertTrue(shown(page(test).lin_answer));
        submit(test);
        // Only one question has an answer, so the unanswered dialog comes, and its positive button
        // submits.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        ScoreActivity score = next(test, ScoreActivity.class);
        assertEquals("1题", text(score, R.id.right));
        click(score, R.id.rank);
        assertEquals("每日一练无榜单排名哦。", latestToast());
        State.Record rec = server.records(UID).get(0);
        // With no paper the record has no Tid. It still keeps the type and the pick for question
        // 4.
        assertNull(rec.Tid);
        assertEquals("每日一练", rec.Type);
        assertEquals("B", rec.Selects.get(4));

        // the locked chapter's paper is refused as an unbought one is
        TestActivity locked = launch(TestActivity.class, new Intent().putExtra("tid", 10005).putExtra("mid", 102)).get();
        // A locked paper gets the same toast as an unbought one, and no questions load.
        waitFor("the refusal", () -> latestToast().startsWith("该试卷需购买"));
        assertEquals(0, locked.total);
    }
}
