/*
 * Drives the login screens end to end against the exam server that AppTest starts and resets
 * before each test: password login, SMS-code login and WeChat login. Each test clicks real views,
 * then uses waitFor to pump the main looper until the HTTP reply has been handled, because replies
 * come back on other threads. Results are checked three ways: the stored preferences, the server's
 * user records and which activities are finishing. AccountScreens' @Before clears any WeChat
 * profile first, so each WeChat test starts with none.
 */
package com.belraren.user;

import android.view.View;

import com.belraren.lctiku.wxapi.WXEntryActivity;
import com.belraren.part_main.MainActivity;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.SmsLoginActivity;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AccountScreens {

    /**
     * Opens LoginActivity from a null intent and ticks the agreement image, so tests that start
     * here skip the agreement step.
     */
    private static LoginActivity agreedLogin() {
        LoginActivity login = launch(LoginActivity.class, null).get();
        click(login.img_agree);
        return login;
    }

    @Test
    public void passwordLoginFromAGatedRowReturnsHomeLoggedIn() {
        MainActivity main = launch(MainActivity.class, null).get();
        shadowOf(main.gv).performItemClick(2);
        // advance(0) runs whatever the grid item click posted for now, before the order row of
        // userFragment is tapped.
        advance(0);
        click(main.userFragment.order);
        assertEquals("请先登录", latestToast());
        LoginActivity login = startedActivity(main, LoginActivity.class);
        type(login.edit_phone, "13800000001");
        type(login.edit_psd, "123456");
        click(login.img_agree);
        click(login.login);
        // The login reply arrives off the main thread, so waitFor keeps idling the looper until
        // the stored login flag reads true, failing after 15 seconds.
        waitFor("the login", () -> pref("login").equals("true"));

        assertEquals("1001", pref("uid"));
        // The token stored under ylt must be one of the tokens the server issued to user 1001.
        assertTrue(server.user("1001").Tokens.contains(pref("ylt")));
        assertEquals("小李", main.userFragment.tv_name.getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginRefusesEmptyPhoneEmptyPasswordAndWrongPassword() {
        LoginActivity login = agreedLogin();
        // The first two refusals are local and show at once; only the wrong password needs a
        // server round trip, which is why waitFor appears only there.
        click(login.login);
        assertEquals("请输入正确手机号码", latestToast());
        type(login.edit_phone, "13800000001");
        click(login.login);
        assertEquals("请输入密码", latestToast());
        type(login.edit_psd, "654321");
        click(login.login);
        waitFor("the server's answer", () -> "账号或密码错误".equals(latestToast()));
        assertNotEquals("true", pref("login"));
        // A refused password leaves user 1001 with no tokens on the server.
        assertTrue(server.user("1001").Tokens.isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity login = agreedLogin();
        click(login.smsLogin);
        // startedActivity fails the test unless SmsLoginActivity was the next intent started by
        // login, then builds it from that intent.
        SmsLoginActivity sms = startedActivity(login, SmsLoginActivity.class);
        type(sms.edit_phone, "13900000002");
        click(sms.identity);
        waitFor("the SMS code", () -> "验证码已发送".equals(latestToast()));
        // The code is read from the server's record for this phone and the App login purpose; the
        // server drops it once used, as checked below.
        type(sms.edit_identity, server.smsCode("13900000002", "App登录"));
        click(sms.img_agree);
        click(sms.login);
        waitFor("the login", () -> pref("login").equals("true"));

        assertEquals("1002", pref("uid"));
        assertEquals("小王", pref("name"));
        assertTrue(server.user("1002").Tokens.contains(pref("ylt")));
        assertNull("the code is used up", server.smsCode("13900000002", "App登录"));
        assertTrue(sms.isFinishing());
        // Both the SMS screen and the LoginActivity that opened it finish.
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeLoginRefusesAWrongCode() {
        SmsLoginActivity sms = launch(SmsLoginActivity.class, null).get();
        click(sms.img_agree);
        type(sms.edit_phone, "13900000002");
        click(sms.identity);
        waitFor("the SMS code", () -> "验证码已发送".equals(latestToast()));
        // wrongCode returns whichever of 000000 and 111111 differs from the sent code, e.g. a sent
        // 000000 gives 111111.
        type(sms.edit_identity, wrongCode("13900000002", "App登录"));
        click(sms.login);
        waitFor("the server's answer", () -> "验证码错误".equals(latestToast()));
        assertNotEquals("true", pref("login"));
        assertFalse(sms.isFinishing());
    }

    @Test
    public void weChatLoginOfABoundAccount() {
        LoginActivity login = agreedLogin();
        click(login.wechat);
        // The server holds this openid as user 1002's, so the code exchange logs that user in and
        // sets both the wxlogin and wxbind flags.
        WXEntryActivity entry = weChatAuthorises("wx-openid-1002");
        waitFor("the login", () -> pref("login").equals("true"));

        assertEquals("1002", pref("uid"));
        assertEquals("true", pref("wxlogin"));
        assertEquals("true", pref("wxbind"));
        assertTrue(server.user("1002").Tokens.contains(pref("ylt")));
        assertTrue(entry.isFinishing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void weChatLoginOfAnUnboundProfileIsBoundByPhoneLogin() {
        LoginActivity login = agreedLogin();
        click(login.wechat);
        // No account holds this openid: the app shows the tip, hides lin_wx, toasts a bind-phone
        // message and stays logged out.
        weChatAuthorises("wx-openid-new");
        waitFor("the refusal", () -> login.tip.getVisibility() == View.VISIBLE);
        assertEquals("请先绑定手机号", latestToast());
        assertEquals(View.INVISIBLE, login.lin_wx.getVisibility());
        assertNotEquals("true", pref("login"));

        // The following password login carries the pending WeChat profile, so the server writes
        // its openid and unionid onto user 1001.
        type(login.edit_phone, "13800000001");
        type(login.edit_psd, "123456");
        click(login.login);
        waitFor("the login", () -> pref("login").equals("true"));
        assertEquals("1001", pref("uid"));
        assertEquals("true", pref("wxbind"));
        assertEquals("wx-openid-new", server.user("1001").OpenId);
        assertEquals("wx-union-new", server.user("1001").UnionId);
    }
}
