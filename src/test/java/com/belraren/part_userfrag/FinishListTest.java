/*
 * Covers 已完成练习. Records are submitted straight to the server, listed newest first, opened as a
 * score, deleted one at a time with a long press and cleared with the delete button. Its second
 * test fills a list and scrolls to the end, where the footer appears and opens nothing.
 */
package com.belraren.part_userfrag;

import android.view.View;
import android.widget.AbsListView;

import com.belraren.lctiku.R;
import com.belraren.part_test.activity.ScoreActivity;
import com.belraren.part_userfrag.activity.FinishListActivity;
import com.belraren.part_userfrag.fragment.FinishListFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 我的 → 已完成练习. */
public class FinishListTest extends RecordTest {

    @Test
    public void opensAScoreDeletesOneRecordAndClearsAll() throws Exception {
        signIn();
        // B, A,B,C and A are right and C is wrong, so this record scores 3 of 4.
        int basics = practise(10001, true, "B", "A,B,C", "A", "C");
        int mock = practise(10005, true, "A", "B", "A,B,C");
        practise(10003, true, "A", "C");
        FinishListActivity list = open(mine(), R.id.finish, FinishListActivity.class);
        FinishListFragment all = (FinishListFragment) list.fragments.get(0);
        waitFor("the records", () -> all.list.size() == 3);
        // The order is the reverse of the practise calls.
        assertEquals(Arrays.asList("肺炎专项", "模拟试卷一", "呼吸系统基础练习"), rows(all.lv));

        // Index 2 is paper 10001's row, and the score opens with that record's id.
        tap(all.lv, 2);
        ScoreActivity score = startedActivity(list, ScoreActivity.class);
        assertEquals(basics, score.recordId);
        assertEquals("呼吸系统基础练习", text(score, R.id.name));
        assertEquals("4题", text(score, R.id.count));
        assertEquals("3题", text(score, R.id.right));

        // Index 1 is the 10005 record.
        longPress(all.lv, 1);
        confirm();
        waitFor("the deletion", () -> all.list.size() == 2);
        assertEquals(Arrays.asList("肺炎专项", "呼吸系统基础练习"), rows(all.lv));
        assertTrue(server.records(UID).stream().noneMatch(r -> r.Rid == mock));
        assertEquals(2, server.records(UID).size());

        click(list, R.id.delete);
        // cancel taps the neutral button: the dialog closes and both records stay.
        cancel();
        assertFalse(latestDialog().isShowing());
        assertEquals(2, all.list.size());
        click(list, R.id.delete);
        confirm();
        waitFor("the clearing", () -> all.list.isEmpty());
        assertEquals(View.VISIBLE, all.re_zero.getVisibility());
        assertEquals("暂无已完成练习", all.tv_zero.getText().toString());
        assertTrue(server.records(UID).isEmpty());
    }

    @Test
    public void theEndOfAFullListOpensNothing() throws Exception {
        signIn();
        for (int i = 0; i < 10; i++) practise(10003, true, "A", "C");
        FinishListActivity list = open(mine(), R.id.finish, FinishListActivity.class);
        FinishListFragment all = (FinishListFragment) list.fragments.get(0);
        waitFor("the records", () -> all.list.size() == 10);
        // With the header at position 0, position 10 is the tenth row.
        all.lv.setSelection(10);
        waitFor("the last row", () -> all.lv.getLastVisiblePosition() == 10);
        // Calls the scroll listener's idle event directly, as settling at the end would. The reply
        // brings the end of the list, shown as a footer.
        shadowOf(all.lv).getOnScrollListener().onScrollStateChanged(all.lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor("the end of the list", () -> all.lv.getFooterViewsCount() == 1);

        // tap(10) hits position 11, the footer, so nothing opens and no rows are added.
        tap(all.lv, 10);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(10, all.list.size());
    }
}
