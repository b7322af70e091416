/*
 * Robolectric tests of the data tab and the knowledge-point page, each run as the user that
 * signInXiaoLi signs in, whose server id is 1001. The first test goes from the tab through a
 * type's grid and expandable list to a point, then likes it, adds a note (an empty one is
 * refused), likes another user's note, and deletes its own note with a long press. The second
 * opens today's point twice and checks that the clock-in pays +5 coins once and is refused the
 * second time. The third seeds eleven notes and checks loading in pages of ten as the page is
 * scrolled to its end. The static helpers produce touch input; note reads the server's notes while
 * holding the server lock.
 */
package com.belraren.part_data;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;

import org.junit.Before;
import org.junit.Test;

import app.widget.EditDialog;
import examservice.State;
import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The 有料 tab, a type's points, a point's content, like, notes and 打卡. */
public class DataDetailTest extends AppTest {

    @Before
    public void signedIn() throws Exception {
        signInXiaoLi();
    }

    @Test
    public void studyAPointFromTheTabLikeItAndKeepNotes() {
        MainActivity main = launch(MainActivity.class, null).get();
        // Grid item 1 on the main screen switches to the data tab.
        main.gv.performItemClick(main.gv.getChildAt(1), 1, 1);
        waitFor("the points types", () -> main.dataFragment.list != null && !main.dataFragment.list.isEmpty());
        GridView types = main.dataFragment.gv;
        // Makes Robolectric create the grid's child views, so getChildAt returns a row.
        shadowOf(types).populateItems();
        assertEquals("呼吸系统考点", ((TextView) types.getChildAt(0).findViewById(R.id.name)).getText().toString());
        types.performItemClick(types.getChildAt(0), 0, 0);

        DataActivity list = startedActivity(main, DataActivity.class);
        waitFor("the points list", () -> !list.groupList.isEmpty());
        ExpandableListView elv = list.elv;
        // Clicking group 0 expands it; after populating, flat position 1 is that group's first
        // child.
        elv.performItemClick(elv.getChildAt(0), 0, 0);
        shadowOf(elv).populateItems();
        elv.performItemClick(elv.getChildAt(1), 1, 0);

        DataDetailActivity detail = startedActivity(list, DataDetailActivity.class);
        waitFor("the point and its notes", () -> detail.goodsId == 301 && !detail.list.isEmpty());
        // The loaded URL shows the page is for point 3011, while goodsId reads 301.
        assertEquals("http://api.example/page/points/3011.html", shadowOf(detail.web).getLastLoadedUrl());
        assertEquals(View.GONE, detail.seewhole.getVisibility());
        // Opened from a type's list, the point is neither locked nor offered for clock-in, unlike
        // the today's-point page.
        assertEquals(View.GONE, detail.finish.getVisibility());

        click(detail, R.id.re_zan);
        waitFor("the like", () -> detail.hasLiked);
        assertEquals("1", detail.zannum.getText().toString());
        // Likes are recorded under a uid|pointId key.
        assertTrue(server.state().pointPraises.contains("1001|3011"));

        // Whitespace-only text is refused with a toast, and no note is created.
        writeNote(detail, "  ");
        assertEquals("输入内容不能为空", latestToast());
        writeNote(detail, "气流受限不完全可逆");
        // Two notes: one already from user 1002, plus the one just written.
        waitFor("my note", () -> detail.list.size() == 2);
        assertEquals("(2)", detail.notenum.getText().toString());
        State.Note mine = note(3011, "1001");
        assertEquals("气流受限不完全可逆", mine.Notes);

        shadowOf(detail.lv).populateItems();
        // Row 0 is user 1002's note; its like button adds 1001 to that note's Likes.
        click(detail.lv.getChildAt(0).findViewById(R.id.zan));
        waitFor("the note's like", () -> note(3011, "1002").Likes.contains("1001"));

        longPress(detail.lv, 0);   // 小王's note: no delete is offered
        assertNull(detail.deleteDialog);
        // Row 1 is the user's own note; the long press shows a confirm dialog, and its positive
        // button deletes the note.
        longPress(detail.lv, 1);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the deletion", () -> detail.list.size() == 1);
        assertEquals("删除成功", latestToast());
        assertNull(note(3011, "1001"));
    }

    @Test
    public void todaysPointClocksInOnceADay() {
        MainActivity main = launch(MainActivity.class, null).get();
        main.gv.performItemClick(main.gv.getChildAt(1), 1, 1);
        waitFor("today's point", () -> main.dataFragment.bean != null);
        // The id of today's point, which the server's clock-in record is later compared against.
        int today = main.dataFragment.bean.getData().getTodayId();
        // Two clicks start two detail pages, and startedActivity returns them in the order they
        // were started.
        click(main.dataFragment.top);
        click(main.dataFragment.top);
        DataDetailActivity first = startedActivity(main, DataDetailActivity.class);
        DataDetailActivity second = startedActivity(main, DataDetailActivity.class);
        waitFor("both pages", () -> first.goodsId != 0 && second.goodsId != 0);
        assertEquals(View.VISIBLE, first.finish.getVisibility());
        // Both pages loaded before any clock-in, so the second still offers an enabled button.
        assertTrue(second.finish.isEnabled());

        click(first.finish);
        waitFor("the clock-in", () -> first.re_thumb.getVisibility() == View.VISIBLE);
        assertEquals("+5积分", first.score.getText().toString());
        // The clock-in adds 5 to the starting 100 coins.
        assertEquals(105, server.user("1001").Coins);
        assertEquals(today, server.state().clocks.get(0).PointId);

        // The stale second page sends a clock-in anyway; the server refuses it, keeping one clock
        // record and 105 coins.
        click(second.finish);
        waitFor("the refusal", () -> "今天已经打过卡了".equals(latestToast()));
        assertEquals(1, server.state().clocks.size());
        assertEquals(105, server.user("1001").Coins);

        click(main.dataFragment.top);
        DataDetailActivity again = startedActivity(main, DataDetailActivity.class);
        waitFor("the page", () -> again.goodsId != 0);
        // A page opened after the clock-in disables its button.
        assertFalse(again.finish.isEnabled());
    }

    @Test
    public void notesLoadPageByPageWhenScrolledToTheEnd() {
        // Edits server state under the server's lock, the same lock note holds when reading.
        synchronized (server) {
            // Eleven notes, ids 901 to 911, all by user 1002 on point 3012: one more than a page
            // holds.
            for (int i = 1; i <= 11; i++) {
                State.Note n = new State.Note();
                n.Id = 900 + i;
                n.PointId = 3012;
                n.Uid = "1002";
                n.Notes = "笔记" + i;
                n.Date = "2024-01-01 08:00:00";
                server.state().Notes.add(n);
            }
        }
        DataDetailActivity detail = launch(DataDetailActivity.class,
                new Intent(BaseApplication.context, DataDetailActivity.class).putExtra("id", 3012)).get();
        // The first page holds 10 of the 11 notes.
        waitFor("the first page", () -> detail.list.size() == 10);
        // The WebView's report of the page height (Robolectric renders no page).
        detail.web.onOverScrollListener.setHeight(1200);
        scrollToEndAndLift(detail);
        waitFor("the second page", () -> detail.list.size() == 11);
        // The one note on the second page is 笔记1, the first one added.
        assertEquals("笔记1", detail.list.get(10).getNotes());
        scrollToEndAndLift(detail);
        // Nothing changes to poll for, so the test waits a full second for the last request to
        // return.
        long end = System.currentTimeMillis() + 1000;
        waitFor("the reply past the last page", () -> System.currentTimeMillis() > end);
        assertEquals(11, detail.list.size());
        // page reads 3 after two end-of-scroll loads, although the second load returned no notes.
        assertEquals(3, detail.page);
    }

    /**
     * Scrolls to the bottom, then lifts a finger, which is what prompts the next page. With a 3000
     * px child and a 1920 px view, scrollTo(0, 1080) is the furthest scroll. The UP event is sent
     * without a DOWN before it.
     */
    static void scrollToEndAndLift(DataDetailActivity detail) {
        advance(10);
        detail.slv.scrollTo(0, detail.slv.getChildAt(0).getHeight() - detail.slv.getHeight());
        long t = SystemClock.uptimeMillis();
        detail.slv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Opens the note box with 写笔记 and submits the text. */
    static void writeNote(DataDetailActivity detail, String text) {
        // Clicking 写笔记 must create and show noteDialog; the assertion fails if no dialog is
        // showing.
        click(detail, R.id.re_note);
        EditDialog edit = detail.noteDialog;
        assertTrue(edit.isShowing());
        edit.editText.setText(text);
        click(edit.submitView);
    }

    /** Holds a finger on the row at the given position until the list reports a long press. */
    static void longPress(ListView lv, int position) {
        // Turns the adapter position into a child index. The clock then moves past the tap timeout
        // plus the long-press timeout, and 50 ms more, between DOWN and UP, so the long press
        // fires before the finger lifts.
        View row = lv.getChildAt(position - lv.getFirstVisiblePosition());
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        advance(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 50);
        lv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns the first note matching both the point and the user, or null if there is none.
     */
    State.Note note(int pointId, String uid) {
        synchronized (server) {
            for (State.Note n : server.state().Notes) if (n.PointId == pointId && n.Uid.equals(uid)) return n;
        }
        return null;
    }
}
