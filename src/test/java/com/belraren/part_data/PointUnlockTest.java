/*
 * Robolectric tests of a locked knowledge point, whose content stays collapsed behind seewhole
 * until it is unlocked. The buy panel offers single (unlock by sharing) and whole (buy the
 * package). The first test shares to WeChat successfully, then checks that the page expands, that
 * the server records the share, and that a reopened page opens unlocked. The second shows that a
 * QQ share and a cancelled WeChat share leave the point locked. It then shows that buying opens
 * the order screen for package 302, where a returned result code 3 keeps the lock and code 2
 * removes it. open and shareResp build the page and the WeChat responses.
 */
package com.belraren.part_data;

import android.content.Intent;
import android.view.View;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.lctiku.wxapi.WXEntryActivity;
import com.belraren.nordetix.EnsureActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;

import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A locked point shows the buy panel; sharing or buying unlocks it. */
public class PointUnlockTest extends AppTest {

    @Before
    public void signedIn() throws Exception {
        signInXiaoLi();
    }

    @Test
    public void sharingALockedPointToWeChatUnlocksIt() {
        DataDetailActivity detail = open(3022);
        assertEquals(View.VISIBLE, detail.seewhole.getVisibility());
        click(detail.seewhole);
        // The buy panel explains that sharing to a friend unlocks the point for free.
        assertEquals(View.VISIBLE, detail.re_buy.getVisibility());
        assertEquals("分享给好友即可免费解锁本考点", detail.describe.getText().toString());
        click(detail.single);
        assertEquals(View.VISIBLE, detail.re_share.getVisibility());
        click(detail, R.id.tv_weixin);
        // Choosing WeChat hides the share sheet with INVISIBLE.
        assertEquals(View.INVISIBLE, detail.re_share.getVisibility());

        // The success response expands the page at once; the toast appears only after the server
        // has recorded the share.
        fromWeChat(WXEntryActivity.class, shareResp(BaseResp.ErrCode.ERR_OK));
        assertEquals(View.GONE, detail.seewhole.getVisibility());
        assertTrue(detail.expanded);
        waitFor("the unlock", () -> "分享成功!".equals(latestToast()));
        assertTrue(server.state().shared.contains("1001|3022"));
        // The server's share record is what lets a freshly opened page start unlocked.
        DataDetailActivity again = open(3022);
        assertEquals(View.GONE, again.seewhole.getVisibility());
    }

    @Test
    public void aLockedPointStaysCollapsedUntilSharedOrBought() {
        DataDetailActivity detail = open(3023);
        click(detail.seewhole);
        click(detail.single);
        // Choosing QQ records nothing, so the test reopens the panel to try WeChat.
        click(detail, R.id.tv_qq);
        click(detail.seewhole);
        click(detail.single);
        click(detail, R.id.tv_weixin);
        fromWeChat(WXEntryActivity.class, shareResp(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals(View.VISIBLE, detail.seewhole.getVisibility());
        assertFalse(detail.expanded);
        assertTrue(server.state().shared.isEmpty());

        click(detail.seewhole);
        click(detail.whole);
        // The order screen is started for a result, which PayTest shows being set to 2 on success
        // and 3 on failure.
        Intent ensure = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(EnsureActivity.class.getName(), ensure.getComponent().getClassName());
        assertEquals("302", ensure.getStringExtra("id"));
        assertEquals(0, ensure.getIntExtra("page", -1));
        // Code 3 (payment failed) keeps the point locked; code 2 (paid) unlocks and expands it.
        shadowOf(detail).receiveResult(ensure, 3, null);
        assertEquals(View.VISIBLE, detail.seewhole.getVisibility());
        shadowOf(detail).receiveResult(ensure, 2, null);
        assertEquals(View.GONE, detail.seewhole.getVisibility());
        assertTrue(detail.expanded);
    }

    /** The point page as a type's list opens it (no from: the content starts collapsed). */
    DataDetailActivity open(int id) {
        // Only the id is passed, and goodsId stays 0 until the point has loaded.
        DataDetailActivity detail = launch(DataDetailActivity.class,
                new Intent(BaseApplication.context, DataDetailActivity.class).putExtra("id", id)).get();
        waitFor("the point", () -> detail.goodsId != 0);
        return detail;
    }

    /**
     * The tests pass ERR_OK for a completed share and ERR_USER_CANCEL for one the user left.
     */
    static SendMessageToWX.Resp shareResp(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }
}
