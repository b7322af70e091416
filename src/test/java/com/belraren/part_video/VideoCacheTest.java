/*
 * Downloads a chapter's videos from the player's chapter list, then checks the download queue, the
 * files written to the cache directory and the offline screens that list and play them. Each test
 * signs in, grants ownership on the fake server, opens the player and waits for its chapter
 * adapter. downloadChapter queues a whole chapter, and advance moves the fake downloader on by
 * whole STEPs until files appear. The singletons reset by VideoTestBase keep each test's queue and
 * cache apart.
 */
package com.belraren.part_video;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aliyun.downloader.AliDownloaderFactory;
import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import com.belraren.part_video.down.CacheActivity;
import com.belraren.part_video.down.CacheDetailActivity;
import com.belraren.part_video.down.DownActivity;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import app.cache.CourseCache;
import app.download.DownloadManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Download videos and watch them offline, and the download queue it rests on. */
public class VideoCacheTest extends VideoTestBase {

    /**
     * A download counts as done once its file, the vid plus "_0.mp4", exists in the app's cache
     * directory.
     */
    private static boolean saved(String vid) {
        return new File(BaseApplication.cacheDir, vid + "_0.mp4").exists();
    }

    /** 下载 on a chapter's header row, then 全部缓存 and the download button. */
    private void downloadChapter(AliPlayActivity play, int headerRow) {
        click(row(play.listFragment.rlv, headerRow).findViewById(R.id.downs));
        DownActivity down = opened(play, DownActivity.class);
        click(down, R.id.all);
        click(down, R.id.down);
        // The chooser closes itself once the download is queued, so back restores the player.
        assertTrue(down.isFinishing());
        back(down, play);
    }

    @Test
    public void downloadAChapterAndWatchItOffline() throws Exception {
        signedIn("13800000001", "123456");
        // Owning chapter 501 unlocks its two videos, vid5011 and vid5012, for download.
        server.user("1001").Owned.add("chapter:501");
        MainActivity main = open(MainActivity.class, null);
        waitFor("today's data", () -> main.mainFragment.courseOpen);
        click(main, R.id.test);
        AliPlayActivity play = opened(main, AliPlayActivity.class);
        waitFor("the chapters", () -> play.listFragment.adapter != null);
        downloadChapter(play, 0);
        waitFor("both downloads running", () -> DownloadManager.getInstance().downloadingIds.size() == 2);
        // downnum counts the queued downloads and hides once they have finished.
        assertEquals("2", play.downnum.getText().toString());
        // Two STEPs of the fake downloader are enough to finish both files.
        advance(2 * AliDownloaderFactory.STEP);
        waitFor("the files", () -> saved("vid5011") && saved("vid5012"));
        assertEquals(View.INVISIBLE, play.downnum.getVisibility());
        assertEquals("已下载", ((TextView) row(play.listFragment.rlv, 1).findViewById(R.id.state)).getText().toString());
        back(play, main);
        shadowOf(main.gv).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.re_course);
        CacheActivity cache = opened(main, CacheActivity.class);
        assertEquals("临床执业医师", cache.list.get(0).getName());
        // The course row sits at list child 1 and reports both videos.
        assertEquals("已下载2个视频", ((TextView) cache.lv.getChildAt(1).findViewById(R.id.progress)).getText().toString());
        shadowOf(cache.lv).performItemClick(1);
        CacheDetailActivity detail = opened(cache, CacheDetailActivity.class);
        assertEquals("已下载(2)", detail.hasdown.getText().toString());
        detail.elv.performItemClick(null, 1, 0);
        VideoActivity video = opened(detail, VideoActivity.class);
        assertEquals("慢阻肺概述", video.titleh.getText().toString());
        // The offline player is given the local file's path, not a stream.
        assertEquals(new File(BaseApplication.cacheDir, "vid5011_0.mp4").getPath(), video.url);
        waitFor("playback", () -> video.playing && video.durationText != null);
        // Dragging to 120 seconds means a reopened player must resume at 00:02:00 of the 10-minute
        // video.
        drag(video.seekh, 120);
        back(video, detail);
        detail.elv.performItemClick(null, 1, 0);
        VideoActivity again = opened(detail, VideoActivity.class);
        waitFor("playback from where the user left", () -> again.tvTime.getText().toString().equals("00:02:00/00:10:00"));
        back(again, detail);
        click(detail, R.id.delete);
        // Confirming deletes both files and empties the detail list.
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, detail.re_zero.getVisibility());
        assertFalse(saved("vid5011") || saved("vid5012"));
        // The activities are built separately, so the detail screen's result is handed to the
        // cache screen by hand before it comes back.
        shadowOf(cache).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        back(detail, cache);
        // With that result delivered, the cache list is empty as well.
        assertEquals(View.VISIBLE, cache.re_zero.getVisibility());
        assertTrue(cache.list.isEmpty());
    }

    @Test
    public void theFourthDownloadWaits() throws Exception {
        signedIn("13800000001", "123456");
        // Owning course 500 unlocks both chapters, four videos in all.
        server.user("1001").Owned.add("course:500");
        AliPlayActivity play = open(AliPlayActivity.class, null);
        waitFor("the chapters", () -> play.listFragment.adapter != null);
        downloadChapter(play, 0);
        waitFor("two downloads running", () -> DownloadManager.getInstance().downloadingIds.size() == 2);
        // Row 3 is the second chapter's header: row 0 heads chapter one and rows 1 and 2 hold its
        // videos.
        downloadChapter(play, 3);
        // Only three downloads run at once; vid5022 is held back while downnum still counts all
        // four.
        waitFor("three downloads running", () -> DownloadManager.getInstance().downloadingIds.size() == 3);
        // The held-back video's state reads 1 while the other three run.
        assertEquals(1, CourseCache.getInstance().findDowningById(5022).getDownstate());
        assertEquals("4", play.downnum.getText().toString());

        advance(2 * AliDownloaderFactory.STEP);
        // Once the first three finish, the waiting one starts and is the only one running.
        waitFor("the fourth download", () -> DownloadManager.getInstance().downloadingIds.equals(Collections.singletonList("vid5022")));
        assertTrue(saved("vid5011") && saved("vid5012") && saved("vid5021"));
        assertFalse(saved("vid5022"));
        // Two more STEPs finish the fourth.
        advance(2 * AliDownloaderFactory.STEP);
        waitFor("all four", () -> saved("vid5022"));
    }

    @Test
    public void aCourseDeletedFromTheCacheListStaysGone() throws Exception {
        signedIn("13800000001", "123456");
        server.user("1001").Owned.add("chapter:501");
        AliPlayActivity play = open(AliPlayActivity.class, null);
        waitFor("the chapters", () -> play.listFragment.adapter != null);
        downloadChapter(play, 0);
        waitFor("both downloads running", () -> DownloadManager.getInstance().downloadingIds.size() == 2);
        advance(2 * AliDownloaderFactory.STEP);
        waitFor("the files", () -> saved("vid5011") && saved("vid5012"));
        CacheActivity cache = open(CacheActivity.class, null);
        assertEquals(2, cache.list.size());
        // Long-pressing position 1 brings up the delete choice, and R.id.ensure confirms it.
        cache.lv.getOnItemLongClickListener().onItemLongClick(cache.lv, null, 1, 0);
        click(cache, R.id.ensure);
        assertTrue(cache.list.isEmpty());
        assertEquals(View.VISIBLE, cache.re_zero.getVisibility());
        // A fresh cache screen reloads from storage and still finds nothing, so the deletion
        // persisted.
        assertTrue(open(CacheActivity.class, null).list.isEmpty());
    }
}
