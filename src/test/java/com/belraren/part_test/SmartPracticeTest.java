package com.belraren.part_test;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import com.belraren.part_test.activity.ScoreActivity;
import com.belraren.part_test.activity.TestActivity;

import org.junit.Test;

import examservice.State;

import static org.junit.Assert.*;

/** J13: smart practice, the questions the server picks for the category. */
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

        MainActivity main = module(2);
        TestActivity test = loaded(startedActivity(main, TestActivity.class));
        assertEquals("智能练习", text(test, R.id.tv_title));
        assertEquals(4, test.questionList.get(0).getT_QID());
        assertEquals(1, test.questionList.get(1).getT_QID());
        for (int i = 0; i < test.total; i++) assertNotEquals("the unpaid paper's question", 7, test.questionList.get(i).getT_QID());
        choose(test, "B");   // 背题模式: the answer shows
        assertTrue(shown(page(test).lin_answer));
        submit(test);
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        ScoreActivity score = next(test, ScoreActivity.class);
        assertEquals("1题", text(score, R.id.right));
        click(score, R.id.rank);
        assertEquals("每日一练无榜单排名哦。", latestToast());
        State.Record rec = server.records(UID).get(0);
        assertNull(rec.Tid);
        assertEquals("每日一练", rec.Type);
        assertEquals("B", rec.Selects.get(4));
    }
}
