/*
 * Reports an error in the first question. The correction screen is opened from the question page,
 * a type is chosen in its flow layout, a note is typed, and the report is submitted. The server
 * stores the type and note joined by a colon, together with the question and paper ids.
 */
package com.belraren.part_test;

import android.content.Intent;

import com.belraren.lctiku.R;
import com.belraren.part_test.activity.CorrectionActivity;
import com.belraren.part_test.activity.TestActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.*;

/** Reporting an error in a question. */
public class CorrectionTest extends PracticeTestBase {

    @Test
    public void anErrorIsReportedWithItsType() {
        signIn();
        TestActivity test = loaded(launch(TestActivity.class, new Intent().putExtra("tid", 10001).putExtra("mid", 101)).get());
        click(page(test).tv_correction);
        CorrectionActivity correction = startedActivity(test, CorrectionActivity.class);
        // Child 2 of the flow is the answer-error type; clicking it selects that type for the
        // report.
        assertEquals("答案错误", ((android.widget.TextView) correction.flow.getChildAt(2).findViewById(R.id.tv)).getText().toString());
        click(correction.flow.getChildAt(2));
        correction.edit.setText("答案应为B");
        click(correction, R.id.tv_submit);

        // The screen finishes only after the server has accepted the report.
        waitFor("the report", correction::isFinishing);
        assertEquals("提交成功", latestToast());
        Map<String, Object> report = server.state().repairs.get(0);
        // The stored info is the selected type, a colon, then the note.
        assertEquals("答案错误:答案应为B", report.get("info"));
        assertEquals(1, ((Number) report.get("tqid")).intValue());
        assertEquals(10001, ((Number) report.get("Tid")).intValue());
    }
}
