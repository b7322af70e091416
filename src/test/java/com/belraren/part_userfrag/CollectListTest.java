/*
 * Covers favourites. The star in TestActivity adds and removes a favourite on the server. 我的收藏
 * lists favourites per paper, opens one paper's starred questions, deletes a paper with a long
 * press and clears everything with the delete button. Favourites are seeded through
 * RecordTest.favourite against the same server the app calls.
 */
package com.belraren.part_userfrag;

import android.content.Intent;
import android.view.View;

import com.belraren.lctiku.R;
import com.belraren.part_test.activity.ModeSelectActivity;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_userfrag.activity.CollectListActivity;
import com.belraren.part_userfrag.fragment.CollectListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The star on the question page, and 我的 → 我的收藏. */
public class CollectListTest extends RecordTest {

    @Test
    public void starsAndUnstarsAQuestionWhilePractising() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModeSelectActivity.class)
                .putExtra("tid", 10001).putExtra("mid", 101).putExtra("name", "呼吸系统基础练习");
        ModeSelectActivity mode = launch(ModeSelectActivity.class, intent).get();
        click(mode, R.id.csms);
        TestActivity test = startedActivity(mode, TestActivity.class);
        waitFor("the questions", () -> test.total == 4);
        // star reads the resource id the drawable was created from, so grey and yellow are told
        // apart by their mipmap.
        assertEquals(R.mipmap.star_grey, star(test));

        click(test, R.id.img_star);
        waitFor("the star", () -> star(test) == R.mipmap.star_yellow);
        assertEquals("收藏成功", latestToast());
        // The first page is question 1 of paper 10001, which is what the favourite must name.
        assertTrue(server.state().favs.stream().anyMatch(f -> f.Uid.equals(UID) && f.Qid == 1 && f.Tid == 10001));

        click(test, R.id.img_star);
        waitFor("the unstar", () -> star(test) == R.mipmap.star_grey);
        assertTrue(server.state().favs.isEmpty());
    }

    @Test
    public void reviewsDeletesOnePaperAndClearsAllFavourites() throws Exception {
        signIn();
        favourite(1, 10001);
        favourite(3, 10001);
        // Three favourites over two papers make two rows, and paper 10001's row counts two.
        favourite(8, 10005);
        CollectListActivity list = open(mine(), R.id.favour, CollectListActivity.class);
        CollectListFragment all = (CollectListFragment) list.fragments.get(0);
        waitFor("the favourites", () -> all.list.size() == 2);
        assertEquals(Arrays.asList("模拟试卷一", "呼吸系统基础练习"), rows(all.lv));
        assertEquals(2, all.list.get(1).getCount());

        // review a paper's starred questions and unstar one of them
        tap(all.lv, 1);
        ActivityController<TestActivity> review = started(list, TestActivity.class);
        TestActivity test = review.get();
        waitFor("the starred questions", () -> test.total == 2);
        assertEquals(R.mipmap.star_yellow, star(test));
        click(test, R.id.img_star);
        waitFor("the unstar", () -> star(test) == R.mipmap.star_grey);
        // Only question 1 is unstarred, so 3 - 1 = 2 favourites remain.
        assertEquals(2, server.state().favs.size());
        click(test, R.id.img_back);
        // closed destroys the finished review and idles the main looper; only then does the row's
        // count drop to 1.
        closed(review);
        assertEquals(1, all.list.get(1).getCount());

        // Long-pressing index 0 removes the 10005 row together with its favourite.
        longPress(all.lv, 0);
        confirm();
        waitFor("the deletion", () -> all.list.size() == 1);
        assertEquals(Arrays.asList("呼吸系统基础练习"), rows(all.lv));
        assertTrue(server.state().favs.stream().noneMatch(f -> f.Tid == 10005));
        assertEquals(1, server.state().favs.size());

        // Clearing empties the server's favourites and shows the placeholder.
        click(list, R.id.delete);
        confirm();
        waitFor("the clearing", () -> all.list.isEmpty());
        assertEquals(View.VISIBLE, all.re_zero.getVisibility());
        assertTrue(server.state().favs.isEmpty());
    }

    private static int star(TestActivity test) {
        return shadowOf(test.img_star.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aClosedListLeavesNoListenerBehind() throws Exception {
        signIn();
        // Finishing 我的收藏 must leave ListenerRegistry empty once its tabs are destroyed.
        closesWithoutListeners(R.id.favour, CollectListActivity.class);
    }
}
