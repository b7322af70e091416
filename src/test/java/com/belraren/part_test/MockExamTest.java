/*
 * Runs a mock exam from module 1's paper list, through the admission ticket, to the score screen.
 * The ticket shows the paper's time and pass mark and starts TestActivity, whose countdown runs on
 * the test's clock. Answering all three questions and submitting gives a pass. Letting the clock
 * run out hands the paper in, with unanswered questions recorded as "N". The server's records for
 * UID show the paper complete in both cases.
 */
package com.belraren.part_test;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belraren.lctiku.R;
import com.belraren.part_alteto.List1Activity;
import com.belraren.part_test.activity.IntroduceActivity;
import com.belraren.part_test.activity.ScoreActivity;
import com.belraren.part_test.activity.TestActivity;

import org.junit.Test;

import examservice.State;

import static org.junit.Assert.*;

/** A timed mock exam, from the admission ticket to the pass mark. */
public class MockExamTest extends PracticeTestBase {

    @Test
    public void aMockExamRunsFromTheAdmissionTicketAgainstTheClockAndPasses() {
        signIn();
        List1Activity types = next(module(1), List1Activity.class);
        // Tapping the first paper of the first group opens its admission ticket.
        tapChild(types, 0, 0);
        IntroduceActivity ticket = startedActivity(types, IntroduceActivity.class);
        assertEquals("模拟试卷一", text(ticket, R.id.title));
        assertEquals("60分钟", ticket.time.getText().toString());
        assertEquals("2分", text(ticket, R.id.pass));
        click(ticket, R.id.test);

        TestActivity exam = loaded(startedActivity(ticket, TestActivity.class));
        assertEquals(View.VISIBLE, exam.testtime.getVisibility());
        // Once counting starts, the clock reads just under the hour that began at 60 minutes.
        waitFor("the clock to run", () -> exam.testtime.getText().toString().startsWith("00:59:5"));
        choose(exam, "A");
        // The two 600 ms advances put at least a second between the first and last answer, which
        // is why UseTime must be at least 1.
        advance(600);
        choose(exam, "A");
        advance(600);
        choose(exam, "A", "B", "C");
        submit(exam);

        Intent sent = nextIntentTo(exam);
        // Three right answers against a pass mark of 2 give a pass.
        assertEquals("合格", sent.getStringExtra("Result"));
        ScoreActivity score = launch(ScoreActivity.class, sent).get();
        assertEquals("2", score.QualifiedScore);
        assertEquals("3题", text(score, R.id.right));
        State.Record rec = server.records(UID).get(0);
        assertTrue(rec.Complete);
        assertEquals("10005", rec.Tid);
        assertTrue(rec.UseTime >= 1);
    }

    @Test
    public void theExamIsHandedInWhenTheClockReachesZero() {
        signIn();
        // The ticket is launched with its extras set directly: 60 minutes, a total score of 3 and
        // a pass mark of 2.
        IntroduceActivity ticket = launch(IntroduceActivity.class, new Intent().putExtra("name", "模拟试卷一")
                .putExtra("mid", 102).putExtra("tid", 10005).putExtra("ExamTime", "60")
                .putExtra("TotalScore", 3).putExtra("QualifiedScore", 2)).get();
        click(ticket, R.id.test);
        TestActivity exam = loaded(startedActivity(ticket, TestActivity.class));
        choose(exam, "A");
        advance(600);
        // Setting the remaining time to 2 makes the clock reach zero within a few ticks instead of
        // after an hour.
        exam.time = 2;   // the clock nearly run out

        Intent sent = nextIntentTo(exam);
        // told, not asked about the unanswered ones
        assertEquals("考试时间已到，正在交卷..", ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("不合格", sent.getStringExtra("Result"));
        // The reported time is the full 60 minutes, 3600 seconds, not the time that actually
        // passed.
        assertEquals(3600, sent.getIntExtra("userTime", 0));
        State.Record rec = server.records(UID).get(0);
        assertTrue(rec.Complete);
        // Question 8 keeps its answer A; question 9 was never answered and is stored as N.
        assertEquals("A", rec.Selects.get(8));
        assertEquals("N", rec.Selects.get(9));
    }

    private static Intent nextIntentTo(TestActivity exam) {
        // Polls until the exam starts another activity, then takes that intent and checks that it
        // targets the score screen.
        waitFor("the score", () -> org.robolectric.Shadows.shadowOf(exam).peekNextStartedActivity() != null);
        Intent sent = nextIntent(exam);
        assertEquals(ScoreActivity.class.getName(), sent.getComponent().getClassName());
        return sent;
    }
}
