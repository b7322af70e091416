/*
 * Plays a video course on the player screen against the fake server and checks how ownership,
 * payment and login state steer playback. Each test signs the user in, or only installs the app,
 * then opens AliPlayActivity and waits for its chapter adapter. It then drives rows of the chapter
 * RecyclerView, where row 0 is a chapter header and rows 1 and 2 are its videos. Dialogs are found
 * by polling showingDialog, and the server's state is read back to confirm watch records and
 * orders. The last test also opens the offline VideoActivity on a hand-made file to exercise its
 * login check.
 */
package com.belraren.part_video;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.bean.CacheDBBean;
import com.belraren.lctiku.R;
import com.belraren.lctiku.wxapi.WXPayEntryActivity;
import com.belraren.nordetix.EnsureActivity;
import com.belraren.part_main.MainActivity;
import com.belraren.user.activity.LoginActivity;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import examservice.State;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Watch a video course, buy a chapter or the course, and the branches they rest on. */
public class VideoPlayTest extends VideoTestBase {

    /**
     * Reads the text of one TextView inside a row, found by id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns null until the newest dialog is a showing support AlertDialog, so waitFor can poll
     * for it.
     */
    private static AlertDialog showingDialog() {
        return latestDialog() instanceof AlertDialog && latestDialog().isShowing() ? (AlertDialog) latestDialog() : null;
    }

    /**
     * Opens the player directly and returns only once its chapter list is loaded.
     */
    private AliPlayActivity course() {
        AliPlayActivity play = open(AliPlayActivity.class, null);
        waitFor("the chapters", () -> play.listFragment.adapter != null);
        return play;
    }

    @Test
    public void watchTheCourseFromTheHomeScreen() throws Exception {
        // The app is installed but not signed in, so the first tap on the course entry goes to
        // login instead.
        installed();
        server.user("1001").Owned.add("chapter:501");
        MainActivity main = open(MainActivity.class, null);
        waitFor("today's data", () -> main.mainFragment.courseOpen);
        click(main, R.id.test);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        signIn("13800000001", "123456");
        click(main, R.id.test);
        AliPlayActivity play = opened(main, AliPlayActivity.class);
        waitFor("the chapters", () -> play.listFragment.adapter != null);
        RecyclerView list = play.listFragment.rlv;
        assertEquals("第一章 慢阻肺", text(row(list, 0), R.id.tv3));
        assertEquals("慢阻肺的治疗", text(row(list, 2), R.id.tv4));
        // Owning chapter 501 leaves the lock icon hidden on its second video.
        assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.suo).getVisibility());

        click(row(list, 1).findViewById(R.id.re));
        waitFor("playback", () -> play.playing);
        assertEquals("慢阻肺概述", play.titleh.getText().toString());
        // The first video runs 10 minutes, and the seek checks below rely on that length.
        assertEquals("00:10:00", play.duration.getText().toString());
        click(play, R.id.speed);
        // Item 1 of the speed list is 1.5x.
        shadowOf(play.lvSpeed).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.5x", play.speed.getText().toString());
        // The lock button turns touch on coord off, and a second tap turns it back on.
        click(play, R.id.lockh);
        assertFalse(play.coord.isEnabled());
        click(play, R.id.lockh);
        assertTrue(play.coord.isEnabled());
        assertEquals(View.VISIBLE, play.defaulth.getVisibility());

        // Dragging to 595 of 600 seconds makes playback reach the end shortly.
        drag(play.seekv, 595);
        waitFor("the end of the video", () -> showingDialog() != null);
        assertEquals("该视频已播完", ((TextView) showingDialog().findViewById(android.R.id.message)).getText().toString());
        // Confirming the end dialog moves on to the next row's video.
        click(showingDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("the next episode", () -> play.playing && play.titleh.getText().toString().equals("慢阻肺的治疗"));
        waitFor("the watch record", () -> server.state().watched.containsKey("1001|5011"));
        // The stored watch position is the 595 seconds dragged to, keyed by user and video id.
        assertEquals(595, (int) server.state().watched.get("1001|5011"));

        back(play, main);
        click(main, R.id.test);
        AliPlayActivity again = opened(main, AliPlayActivity.class);
        waitFor("the chapters", () -> again.listFragment.adapter != null);
        // Reopening resumes on the last video watched, and its row reports it as played through.
        assertEquals(5011, again.currentVideo.getId());
        assertEquals("已播完", text(row(again.listFragment.rlv, 1), R.id.progress));
    }

    @Test
    public void aLockedVideoIsNotPlayed() throws Exception {
        signedIn("13800000001", "123456");
        AliPlayActivity play = course();
        RecyclerView list = play.listFragment.rlv;
        // Without ownership the second video shows the lock.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.suo).getVisibility());
        click(row(list, 2).findViewById(R.id.re));
        assertEquals("该课程是付费内容，请购买后观看", latestToast());
        assertEquals(View.VISIBLE, play.re_buy.getVisibility());
        // Tapping a locked row shows a toast and the buy panel but loads no source.
        assertFalse(play.video.hasSource);

        // the free preview plays; 下一集 asks the server for the locked video, which refuses it
        click(row(list, 1).findViewById(R.id.re));
        waitFor("playback", () -> play.playing);
        // 下一集 asks the server for the next video; its refusal leaves the preview in place once the
        // spinner goes.
        click(play, R.id.nexth);
        waitFor("the server's answer", () -> play.pb.getVisibility() != View.VISIBLE);
        assertEquals("慢阻肺概述", play.titleh.getText().toString());
        assertEquals(5011, play.currentVideo.getId());
    }

    @Test
    public void buyAChapterOrTheWholeCourse() throws Exception {
        signedIn("13800000001", "123456");
        AliPlayActivity play = course();
        RecyclerView list = play.listFragment.rlv;
        click(row(list, 2).findViewById(R.id.re));
        // The single-chapter price shown is ￥39, the same total the order carries below.
        assertEquals("￥39", play.priceSingle.getText().toString());
        click(play, R.id.single);
        EnsureActivity ensure = opened(play, EnsureActivity.class);
        waitFor("the order summary", () -> ensure.bean != null);
        assertEquals("名师讲题·呼吸系统 第一章 慢阻肺", ((TextView) ensure.findViewById(R.id.goods)).getText().toString());
        click(ensure, R.id.submit);
        // The order and its payment appear only after submit, so both are polled for.
        waitFor("the payment to be prepared", () -> !server.orders("1001").isEmpty()
                && server.payment(server.orders("1001").get(0).OrderId) != null);
        State.Order order = server.orders("1001").get(0);
        assertEquals("未付款", order.State);
        assertEquals(39, order.Total, 0);

        // paid (the commerce side completes it): the purchase page answers 2 and the chapter opens
        assertTrue(server.markPaid(order.OrderId));
        // errCode 0 is WeChat's success code; the pay entry screen relays it and the confirmation
        // screen finishes.
        PayResp paid = new PayResp();
        paid.errCode = 0;
        fromWeChat(WXPayEntryActivity.class, paid);
        assertTrue(ensure.isFinishing());
        // The result is passed back by hand because the screens are built apart; the player then
        // reloads the course and the chapter becomes visible.
        shadowOf(play).receiveResult(ensure.getIntent(), shadowOf(ensure).getResultCode(), null);
        back(ensure, play);
        waitFor("the course again", () -> play.list.get(2).isCanSee());
        click(row(list, 2).findViewById(R.id.re));
        waitFor("playback", () -> play.playing && play.titleh.getText().toString().equals("慢阻肺的治疗"));

        click(play, R.id.paywhole);
        Intent whole = shadowOf(play).getNextStartedActivity();
        assertEquals(EnsureActivity.class.getName(), whole.getComponent().getClassName());
        assertEquals("500", whole.getStringExtra("id"));
        // Paying for the whole course opens the same confirmation screen with course id "500" and
        // page 6.
        assertEquals(6, whole.getIntExtra("page", 0));
    }

    @Test
    public void anExpiredLoginStopsPlayback() throws Exception {
        signedIn("13800000001", "123456");
        AliPlayActivity play = course();
        click(row(play.listFragment.rlv, 1).findViewById(R.id.re));
        waitFor("playback", () -> play.playing);
        // Clearing the user's tokens makes the next heartbeat fail.
        server.user("1001").Tokens.clear();
        play.timeThread.interrupt();   // the 30-second heartbeat comes round (its sleep cut short)
        // The failed heartbeat stops playback and shows the expiry dialog.
        waitFor("登录过期", () -> showingDialog() != null);
        assertEquals("登录过期，请重新登录", ((TextView) showingDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(play.playing);
        click(showingDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowActivity.IntentForResult login = shadowOf(play).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Confirming starts login for a result, with request code 202.
        assertEquals(202, login.requestCode);

        // the offline player checks the login as it starts playing a downloaded video
        File file = new File(BaseApplication.cacheDir, "vid5011_0.mp4");
        file.getParentFile().mkdirs();
        // The bean below points at an empty file in the cache directory, named like a downloaded
        // video.
        new FileOutputStream(file).close();
        CacheDBBean.MainBean bean = new CacheDBBean.MainBean();
        bean.setId(5011);
        bean.setName("慢阻肺概述");
        bean.setPath(file.getPath());
        VideoActivity offline = open(VideoActivity.class, new Intent().putExtra("bean", bean));
        // The dialog must be the offline player's own, not one left over from the online player.
        waitFor("登录过期", () -> showingDialog() != null && offline.loginExpiredDialog == showingDialog());
        assertFalse(offline.playing);
        // Declining login closes the offline player.
        click(showingDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(offline.isFinishing());
    }
}
