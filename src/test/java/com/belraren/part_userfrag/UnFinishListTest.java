/*
 * Drives the unfinished-practice list with records made through practise, checking each screen
 * against the fake server's state. Each test signs in first, then builds records, then opens the
 * list from the 我的 screen through R.id.unfinish. Tab 0 shows every unfinished record, and tabs 1
 * and 2 narrow it to one module each. Fragments load asynchronously, so every check waits on a
 * list size before reading rows.
 */
package com.belraren.part_userfrag;

import android.view.View;

import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_userfrag.activity.UnFinishListActivity;
import com.belraren.part_userfrag.fragment.UnFinishListFragment;

import org.junit.Test;

import java.util.Arrays;

import examservice.State;

import static org.junit.Assert.*;

/** 我的 → 未完成练习, and the "continue" banner on the home screen. */
public class UnFinishListTest extends RecordTest {

    @Test
    public void resumesAnUnfinishedRecordFromItsModuleTabAndSubmitsIt() throws Exception {
        signIn();
        // rid is kept to find this record on the server once it is submitted; its answers, "B"
        // then "A,B,C", load back as the first two questions' selections.
        int rid = practise(10001, false, "B", "A,B,C");
        practise(10005, false, "A");
        // The record made with true never shows as unfinished, so 全部 counts two of the three
        // records.
        practise(10003, true, "A", "C");
        UnFinishListActivity list = open(mine(), R.id.unfinish, UnFinishListActivity.class);
        UnFinishListFragment all = (UnFinishListFragment) list.fragments.get(0);
        waitFor("the records", () -> all.list.size() == 2);
        // Rows run newest first: the 10005 record was made after the 10001 one.
        assertEquals(Arrays.asList("模拟试卷一", "呼吸系统基础练习"), rows(all.lv));
        tab(list.tab, 1);
        UnFinishListFragment chapter = (UnFinishListFragment) list.fragments.get(1);
        waitFor("the chapter tab", () -> chapter.list.size() == 1);
        assertEquals(Arrays.asList("呼吸系统基础练习"), rows(chapter.lv));

        tap(chapter.lv, 0);
        TestActivity test = startedActivity(list, TestActivity.class);
        // The record has four questions and two answers, so index 2 was never answered and reads
        // back as "N".
        waitFor("the record's questions", () -> test.total == 4);
        assertEquals("B", test.questionList.get(0).getUserSelect());
        assertEquals("N", test.questionList.get(2).getUserSelect());
        click(test, R.id.lin_submit);
        confirm();
        waitFor("the submit", () -> server.state().records.stream().anyMatch(r -> r.Rid == rid && r.Complete));
        // Submitting completes the existing record rather than adding one, so the server still
        // holds three.
        assertEquals(3, server.records(UID).size());
        // After the submit the fragment reloads, and with nothing left it shows the re_zero
        // placeholder.
        waitFor("the list to reload", () -> chapter.list.isEmpty());
        assertEquals(View.VISIBLE, chapter.re_zero.getVisibility());
    }

    @Test
    public void deletesOneRecordAndClearsOnlyTheModuleTab() throws Exception {
        signIn();
        practise(10005, false, "A");
        int pneumonia = practise(10003, false, "A");
        int basics = practise(10001, false, "B");
        UnFinishListActivity list = open(mine(), R.id.unfinish, UnFinishListActivity.class);
        UnFinishListFragment all = (UnFinishListFragment) list.fragments.get(0);
        waitFor("the records", () -> all.list.size() == 3);

        // Row 1 is the 10003 record, because rows run newest first: 10001, then 10003, then 10005.
        longPress(all.lv, 1);
        confirm();
        waitFor("the deletion", () -> all.list.size() == 2);
        assertEquals(Arrays.asList("呼吸系统基础练习", "模拟试卷一"), rows(all.lv));
        assertNull(server.state().records.stream().filter(r -> r.Rid == pneumonia).findAny().orElse(null));
        assertEquals(2, server.records(UID).size());

        tab(list.tab, 2);
        UnFinishListFragment exam = (UnFinishListFragment) list.fragments.get(2);
        waitFor("the exam tab", () -> exam.list.size() == 1);
        // R.id.delete clears only the tab in view, here the exam tab's single record.
        click(list, R.id.delete);
        confirm();
        waitFor("the clearing", () -> exam.list.isEmpty());
        assertEquals(View.VISIBLE, exam.re_zero.getVisibility());
        // the other module's record stays, on the server and on 全部
        State.Record left = server.records(UID).get(0);
        assertEquals(1, server.records(UID).size());
        assertEquals(basics, left.Rid);
        tab(list.tab, 0);
        // Switching back reloads 全部, which now holds only the basics record.
        waitFor("全部 to reload", () -> all.list.size() == 1);
        assertEquals(Arrays.asList("呼吸系统基础练习"), rows(all.lv));
    }

    @Test
    public void homeBannerContinuesTheLatestUnfinishedRecord() throws Exception {
        signIn();
        practise(10005, false, "A");
        int rid = practise(10001, false, "B", "A,B,C");
        MainActivity main = mine();
        // The banner shows the latest unfinished record, the 10001 one made last.
        waitFor("the banner", () -> main.history.getVisibility() == View.VISIBLE);
        assertEquals("呼吸系统基础练习", text(main, R.id.testname));
        click(main, R.id.test);
        // Tapping the banner hides it before the test screen is checked.
        assertEquals(View.INVISIBLE, main.history.getVisibility());
        TestActivity test = startedActivity(main, TestActivity.class);
        assertEquals(rid, test.recordId);
        waitFor("the record's questions", () -> test.total == 4);
        assertEquals("A,B,C", test.questionList.get(1).getUserSelect());
    }

    @Test
    public void aClosedListLeavesNoListenerBehind() throws Exception {
        signIn();
        // Delegates to the shared check, passing the list's entry id and its activity class.
        closesWithoutListeners(R.id.unfinish, UnFinishListActivity.class);
    }
}
