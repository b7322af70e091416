/*
 * Covers 错题集. Wrong questions are made by submitting records straight to the server, and the list
 * shows them per paper. The tests check the removal rule popup and its preference, deletion of one
 * paper, clearing of one tab only, and the empty placeholder. A practice opened from the book
 * changes the book only under the rule that removes a question after one right answer.
 */
package com.belraren.part_userfrag;

import android.view.View;
import android.widget.ListView;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_userfrag.activity.ErrorListActivity;
import com.belraren.part_userfrag.fragment.ErrorListFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.*;

/** 我的 → 错题集. */
public class ErrorListTest extends RecordTest {

    @Test
    public void setsTheRemovalRuleAndPractisesAwayAWrongQuestion() throws Exception {
        signIn();
        // Against right answers B, A,B,C, A and B this leaves questions 1 and 2 wrong. The 10005
        // picks add one more, three in all.
        practise(10001, true, "A", "A", "A", "B");
        practise(10005, true, "B", "A", "A,B,C");
        ErrorListActivity list = open(mine(), R.id.errortest, ErrorListActivity.class);
        ErrorListFragment all = (ErrorListFragment) list.fragments.get(0);
        waitFor("the wrong questions", () -> all.list.size() == 2);
        assertEquals(Arrays.asList("模拟试卷一", "呼吸系统基础练习"), rows(all.lv));
        // The default rule keeps wrong questions however they are answered later.
        assertEquals("错题不移除", all.selectedRuleText.getText().toString());
        // under it a right answer from the book reports nothing: the paper still holds both questions below
        tap(all.lv, 1);
        ActivityController<TestActivity> kept = started(list, TestActivity.class);
        waitFor("the wrong questions of the paper", () -> kept.get().total == 2);
        // B is right, but under the default rule the paper still has both questions when it is
        // reopened.
        answer(kept.get(), 0, 1);   // B, right
        click(kept.get(), R.id.img_back);
        closed(kept);

        // Index -1 becomes position 0, the header, which opens the rule popup.
        tap(all.lv, -1);
        assertTrue(all.filterPopup.isShowing());
        ListView rules = all.filterPopup.getContentView().findViewById(R.id.lv);
        rules.performItemClick(null, 1, 1);
        assertFalse(all.filterPopup.isShowing());
        assertEquals("答对一次后移除", all.selectedRuleText.getText().toString());
        // Picking rule row 1 stores 1 under errorListRule.
        assertEquals(1, BaseApplication.preferences.getInt("errorListRule"));

        tap(all.lv, 1);
        ActivityController<TestActivity> practice = started(list, TestActivity.class);
        waitFor("the wrong questions of the paper", () -> practice.get().total == 2);
        answer(practice.get(), 0, 1);   // B, right
        click(practice.get(), R.id.img_back);
        closed(practice);
        // Under the new rule the right B removes question 1 on the server, so the row counts 1 and
        // two of the three wrong entries remain.
        waitFor("the book to shrink", () -> all.list.get(1).getNumber() == 1);
        assertTrue(server.state().wrongs.stream().noneMatch(w -> w.Qid == 1));
        assertEquals(2, server.state().wrongs.size());
    }

    @Test
    public void deletesOnePaperAndClearsOnlyTheModuleTab() throws Exception {
        signIn();
        // Paper 10003's right answers are A and C, so B and A miss both questions.
        practise(10003, true, "B", "A");
        practise(10001, true, "A", "A", "A", "B");
        practise(10005, true, "B", "A", "A,B,C");
        ErrorListActivity list = open(mine(), R.id.errortest, ErrorListActivity.class);
        ErrorListFragment all = (ErrorListFragment) list.fragments.get(0);
        waitFor("the wrong questions", () -> all.list.size() == 3);

        // Rows run in the reverse of the practise calls, so index 1 is paper 10001.
        longPress(all.lv, 1);
        confirm();
        waitFor("the deletion", () -> all.list.size() == 2);
        assertEquals(Arrays.asList("模拟试卷一", "肺炎专项"), rows(all.lv));
        assertTrue(server.state().wrongs.stream().noneMatch(w -> w.Tid == 10001));

        tab(list.tab, 1);
        ErrorListFragment chapter = (ErrorListFragment) list.fragments.get(1);
        // The chapter tab holds only paper 10003. Clearing it leaves 10005's single entry on the
        // server.
        waitFor("the chapter tab", () -> chapter.list.size() == 1);
        click(list, R.id.delete);
        confirm();
        waitFor("the clearing", () -> chapter.list.isEmpty());
        assertEquals(View.VISIBLE, chapter.re_zero.getVisibility());
        assertEquals(1, server.state().wrongs.size());
        assertEquals(10005, server.state().wrongs.get(0).Tid);
        tab(list.tab, 0);
        // Back on 全部 the list reloads and shows the one paper left.
        waitFor("全部 to reload", () -> all.list.size() == 1);
        assertEquals(Arrays.asList("模拟试卷一"), rows(all.lv));
    }

    @Test
    public void anEmptyBookShowsThePlaceholder() throws Exception {
        signIn();
        ErrorListActivity list = open(mine(), R.id.errortest, ErrorListActivity.class);
        ErrorListFragment all = (ErrorListFragment) list.fragments.get(0);
        waitFor("the reply", () -> all.re_zero.getVisibility() == View.VISIBLE);
        assertTrue(all.list.isEmpty());
        assertEquals("暂无错题记录", all.tv_zero.getText().toString());
    }

    /** Picks option `option` (0 = A) on question page `page`. */
    private static void answer(TestActivity test, int page, int option) {
        // Fragments here have no header, so page and option are used as positions directly.
        ListView options = test.adapter.fragments.get(page).lv_option;
        // Waits until the adapter has enough rows, since the options bind after the questions
        // load.
        waitFor("the options", () -> options.getAdapter() != null && options.getAdapter().getCount() > option);
        options.performItemClick(null, option, option);
    }

    @Test
    public void aClosedListLeavesNoListenerBehind() throws Exception {
        signIn();
        // Finishing 错题集 must leave ListenerRegistry empty once its tabs are destroyed.
        closesWithoutListeners(R.id.errortest, ErrorListActivity.class);
    }
}
