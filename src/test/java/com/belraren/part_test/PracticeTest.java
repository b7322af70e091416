/*
 * Drives the practice screens end to end through Robolectric against the in-process server. A
 * paper is reached from a home module tile or from a folder, answered page by page with choose,
 * submitted, and then checked on ScoreActivity and in the record the server stored. Each test
 * calls signIn first so requests carry a token, and each TestActivity passes through loaded so the
 * base class can stop its clocks afterwards. From the assertions, paper 10001's four questions
 * have right answers B, A,B,C, A and B.
 */
package com.belraren.part_test;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.belraren.lctiku.R;
import com.belraren.part_alteto.List1Activity;
import com.belraren.part_alteto.List2Activity;
import com.belraren.part_test.activity.ModeSelectActivity;
import com.belraren.part_test.activity.ScoreActivity;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_test.fragment.TestFragment;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import examservice.State;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Practise a paper from the module tile and submit it for a score. */
public class PracticeTest extends PracticeTestBase {

    @Test
    public void practisesAPaperFromTheModuleTileAndTheListShowsTheNewProgress() {
        signIn();
        // opened waits for List1Activity's start intent, which only comes once the module reply is
        // in. The controller is kept so the list can be cycled through resume later.
        ActivityController<List1Activity> listCtl = opened(module(0), List1Activity.class);
        List1Activity list = listCtl.get();
        assertEquals("章节练习", text(list, R.id.tv_title));
        // Group 0, child 0 leads straight to ModeSelectActivity, while child 1 of the same group
        // opens a folder in the second test.
        tapChild(list, 0, 0);
        ModeSelectActivity mode = startedActivity(list, ModeSelectActivity.class);
        click(mode, R.id.jtms);   // 背题模式: each answer is shown at once
        TestActivity test = loaded(startedActivity(mode, TestActivity.class));
        assertEquals(4, test.total);

        // a right single choice shows the answer, then the next page comes
        TestFragment q1 = choose(test, "B");
        assertTrue(shown(q1.lin_answer));
        assertEquals("B", q1.tv_right.getText().toString());
        // The turn to the next page comes after a delay, so the clock moves 600 ms before the
        // pager position is read.
        advance(600);
        assertEquals(1, test.viewPager.getCurrentItem());
        // a multiple choice is shown on 答案
        TestFragment q2 = choose(test, "A", "B", "C");
        assertFalse(shown(q2.lin_answer));
        click(test.lin_answer);
        assertTrue(shown(q2.lin_answer));
        click(test, R.id.img_next);

        // the audio question plays its MediaUrl through the player; a wrong answer stays on its page
        TestFragment q3 = page(test);
        assertTrue(shown(q3.lin_audio));
        click(q3.audio_play);
        // The source handed to the player carries the question's MediaUrl, so the tap on
        // audio_play is checked by its uri and not by playback.
        assertEquals("http://api.example/files/audio/q3.mp3", ((ExtractorMediaSource) test.audioPlayer.mediaSource).uri.toString());
        // C is wrong against A, and after the delay the pager is still at index 2.
        choose(test, "C");
        advance(600);
        assertEquals(2, test.viewPager.getCurrentItem());
        assertEquals("A", q3.tv_right.getText().toString());
        click(test, R.id.img_next);
        // B is right, so three of four are right: B, A,B,C and B, with only the audio question
        // missed.
        choose(test, "B");

        // the answer card lists the four questions and jumps to one
        click(test, R.id.lin_card);
        assertTrue(shown(test.re_card));
        assertEquals("共4题", test.testcount.getText().toString());
        // The card's grid items match pager positions, so item 0 brings back the first page.
        test.gv_card.performItemClick(null, 0, 0);
        assertEquals(0, test.viewPager.getCurrentItem());

        submit(test);
        // Every question has an answer, so no dialog comes before the score.
        ScoreActivity score = next(test, ScoreActivity.class);
        assertEquals("4题", text(score, R.id.count));
        assertEquals("3题", text(score, R.id.right));
        assertEquals("返回列表", text(score, R.id.tv_end));

        State.Record rec = server.records(UID).get(0);
        assertTrue(rec.Complete);
        assertEquals("10001", rec.Tid);
        assertEquals("A,B,C", rec.Selects.get(2));
        assertEquals("C", rec.Selects.get(3));

        // Cycling the kept controller makes the list reload its progress. The row is then bound
        // afresh: 4 of 4 done and 3/4 = 75.00%.
        listCtl.pause().stop().restart().resume();
        View row = list.adapter.getChildView(0, 0, false, null, list.elv);
        assertEquals("题量: 4/4", ((TextView) row.findViewById(R.id.testnum)).getText().toString());
        assertEquals("正确率: 75.00%", ((TextView) row.findViewById(R.id.percent)).getText().toString());
    }

    @Test
    public void aFolderListsItsPapersWithProgressAndAnUnpaidPaperIsRefused() {
        signIn();
        List1Activity types = next(module(0), List1Activity.class);
        tapChild(types, 0, 1);
        ActivityController<List2Activity> listCtl = opened(types, List2Activity.class);
        List2Activity list = listCtl.get();
        assertEquals("题量: 0/2", row(list, 0, R.id.testnum));

        // the paid paper: the list refuses it, and so does the server when asked for its questions
        list.lv.performItemClick(null, 1, 1);
        assertEquals("暂时无法打开，请联系客服：400-000-0000", latestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        // Launching tid 10004 directly skips the list's check, so the refusal here comes from the
        // server's reply, and total stays 0.
        TestActivity paid = launch(TestActivity.class, new android.content.Intent().putExtra("tid", 10004).putExtra("mid", 101)).get();
        waitFor("the refusal", () -> latestToast() != null && latestToast().startsWith("该试卷需购买"));
        assertEquals(0, paid.total);

        list.lv.performItemClick(null, 0, 0);
        ModeSelectActivity mode = startedActivity(list, ModeSelectActivity.class);
        click(mode, R.id.csms);   // 测试模式
        TestActivity test = loaded(startedActivity(mode, TestActivity.class));
        choose(test, "A");
        advance(600);
        choose(test, "C");
        // Both questions are answered and both are right, so the score opens without asking, and
        // the row then reads 2/2 at 100.00%.
        submit(test);
        next(test, ScoreActivity.class);
        listCtl.pause().stop().restart().resume();
        assertEquals("题量: 2/2", row(list, 0, R.id.testnum));
        assertEquals("正确率: 100.00%", row(list, 0, R.id.percent));
        assertEquals(1, server.records(UID).size());
    }

    @Test
    public void aWrongAnswerIsCountedAsWrong() {
        signIn();
        TestActivity test = paper();
        // 测试模式 shows no answer; a wrong pick still moves on
        TestFragment q1 = choose(test, "A");
        assertFalse(shown(q1.lin_answer));
        advance(600);
        choose(test, "A", "B");   // part of A,B,C is wrong too
        click(test, R.id.img_next);
        choose(test, "A");
        advance(600);
        choose(test, "B");
        submit(test);
        ScoreActivity score = next(test, ScoreActivity.class);
        // The count-up runs about a second, so 1100 ms pass before the percent text holds its end
        // value: 2 of 4 gives 50.
        advance(1100);   // the ring's count-up
        assertEquals("2题", text(score, R.id.right));
        assertEquals("50", text(score, R.id.percent));
        java.util.Set<Integer> wrong = new java.util.HashSet<>();
        // Collects the question ids of this user's wrong entries; the two missed questions are 1
        // and 2.
        for (State.Wrong w : server.state().wrongs) if (w.Uid.equals(UID)) wrong.add(w.Qid);
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(1, 2)), wrong);
    }

    @Test
    public void submittingWithUnansweredQuestionsAsksFirst() {
        signIn();
        TestActivity test = paper();
        choose(test, "B");
        advance(600);
        // Only one of four questions is answered, so 交卷 asks first.
        submit(test);
        AlertDialog ask = (AlertDialog) latestDialog();
        assertEquals("您还有题未做，打算现在直接交卷吗？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The negative button keeps the paper open: nothing starts and no record is stored.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(shadowOf(test).getNextStartedActivity());
        assertTrue(server.records(UID).isEmpty());

        submit(test);
        // The positive button submits anyway, and the unanswered questions reach the server as N.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ScoreActivity score = next(test, ScoreActivity.class);
        assertEquals("1题", text(score, R.id.right));
        State.Record rec = server.records(UID).get(0);
        assertTrue(rec.Complete);
        assertEquals("N", rec.Selects.get(4));   // unanswered
    }

    @Test
    public void leavingWithSaveKeepsTheAnswersForNextTime() {
        signIn();
        TestActivity test = paper();
        choose(test, "B");
        advance(600);
        test.onBackPressed();
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));   // 保存
        // The save is posted before the screen finishes, so the record is read only after
        // isFinishing.
        waitFor("the save", test::isFinishing);
        State.Record rec = server.records(UID).get(0);
        assertFalse(rec.Complete);
        assertEquals("B", rec.Selects.get(1));

        // the paper opens again where it was left
        TestActivity again = loaded(launch(TestActivity.class, new android.content.Intent()
                .putExtra("tid", 10001).putExtra("mid", 101).putExtra("keep", "1")).get());
        // keep restores the saved pick into questionList, and the pager returns to index 1, where
        // the automatic turn had left it.
        assertEquals("B", again.questionList.get(0).getUserSelect());
        assertEquals(1, again.viewPager.getCurrentItem());
    }

    /** Paper 10001 opened in 测试模式, as ModeSelectActivity opens it. */
    private TestActivity paper() {
        // loaded waits for the question reply and registers the screen so its clocks end after the
        // test.
        return loaded(launch(TestActivity.class, new android.content.Intent()
                .putExtra("name", "呼吸系统基础练习").putExtra("tid", 10001).putExtra("mid", 101).putExtra("mode", true)).get());
    }

    private static String row(List2Activity list, int i, int id) {
        // getView without a view to reuse binds a new row, so the text reflects the adapter's
        // current data.
        return ((TextView) list.adapter.getView(i, null, list.lv).findViewById(id)).getText().toString();
    }
}
