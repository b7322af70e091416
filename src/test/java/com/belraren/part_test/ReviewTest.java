/*
 * Takes paper 10003 to ScoreActivity and works through the report's buttons. Analysis and
 * wrong-question analysis reach the running TestActivity through an intent delivered with
 * newIntent. Rank and consult start other screens, and the last button either closes both screens
 * or starts a redo. The paper's two questions have right answers A and C, so the picks A and B
 * score one of two.
 */
package com.belraren.part_test;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.belraren.lctiku.R;
import com.belraren.part_test.activity.RankActivity;
import com.belraren.part_test.activity.ScoreActivity;
import com.belraren.part_test.activity.TestActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

/** The report after a paper: analysis, the wrong ones, rank, redo. */
public class ReviewTest extends PracticeTestBase {

    @Test
    public void theReportOpensTheAnalysisTheWrongOnesAndTheRank() {
        signIn();
        ActivityController<TestActivity> testCtl = launch(TestActivity.class, paper(10003));
        TestActivity test = loaded(testCtl.get());
        choose(test, "A");
        advance(600);
        choose(test, "B");   // wrong: C
        submit(test);
        ScoreActivity score = next(test, ScoreActivity.class);

        // 全部解析 and 错题解析 reopen the running paper (singleTask) for analysis
        click(score, R.id.analyse);
        // ScoreActivity only records the start intent. Passing it to the existing controller gives
        // the onNewIntent delivery a singleTask launch would make.
        testCtl.newIntent(nextIntent(score));
        assertTrue(test.analysisMode);
        // In analysis mode 交卷 is hidden and every page shows its answer.
        assertEquals(View.GONE, test.lin_submit.getVisibility());
        assertTrue(shown(page(test).lin_answer));
        click(score, R.id.errortest);
        testCtl.newIntent(nextIntent(score));
        // Only the missed question, id 6, is left in both the pager and the presenter's data.
        assertEquals(1, test.adapter.getCount());
        assertEquals(6, page(test).bean.getT_QID());
        assertEquals(1, test.presenter.dataList.size());

        click(score, R.id.rank);
        RankActivity rank = startedActivity(score, RankActivity.class);
        // The rank loads asynchronously. With one user it has one row at position 1, and 1 of 2
        // shows as 50.0%.
        waitFor("the rank", () -> rank.list.size() == 1);
        assertEquals("1", rank.position.getText().toString());
        assertEquals("正确率: 50.0%", rank.percent.getText().toString());
        assertEquals("138****0001", ((TextView) rank.adapter.getView(0, null, rank.lv).findViewById(R.id.name)).getText().toString());

        click(score, R.id.consult);
        Intent dial = nextIntent(score);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The consult button starts a dial intent, not a call, so the number is only checked in
        // the intent's data.
        assertEquals("tel:4000000000", dial.getDataString());

        click(score, R.id.goback);   // 返回列表
        assertTrue(score.isFinishing());
        assertTrue(test.isFinishing());
    }

    @Test
    public void aResumedPracticeIsRedoneFromItsReport() {
        signIn();
        TestActivity first = loaded(launch(TestActivity.class, paper(10003)).get());
        choose(first, "A");
        advance(600);
        first.onBackPressed();
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));   // 保存
        // Saving leaves an incomplete record, and its Rid is what the resume below asks for.
        waitFor("the save", first::isFinishing);
        int rid = server.records(UID).get(0).Rid;

        // resumed from the record, as the unfinished list opens it
        TestActivity resumed = loaded(launch(TestActivity.class, paper(10003).putExtra("type", 1)
                .putExtra("rid", rid).putExtra("keep", "")).get());
        // The pager resumes at index 1, past the saved A.
        assertEquals(1, resumed.viewPager.getCurrentItem());
        choose(resumed, "C");
        submit(resumed);
        ScoreActivity score = next(resumed, ScoreActivity.class);
        // A and C give 2 right. A resumed record ends with 重做, and the server completes the saved
        // record rather than adding a second one.
        assertEquals("2题", text(score, R.id.right));
        assertEquals("重做", text(score, R.id.tv_end));
        assertEquals(1, server.records(UID).size());
        assertTrue(server.records(UID).get(0).Complete);

        click(score, R.id.goback);
        // The redo is a fresh TestActivity for the same paper with no saved picks, so the first
        // question reads N.
        TestActivity redo = loaded(startedActivity(score, TestActivity.class));
        assertEquals(10003, redo.tid);
        assertEquals("N", redo.questionList.get(0).getUserSelect());
        assertTrue(score.isFinishing());
    }

    /** Paper tid opened in 测试模式, as ModeSelectActivity opens it. */
    private static Intent paper(int tid) {
        return new Intent().putExtra("name", "肺炎专项").putExtra("tid", tid).putExtra("mid", 101).putExtra("mode", true);
    }
}
