/*
 * Tests RegisterActivity: fill types name, phone and password and picks the first category from a
 * list loaded from the server, and each test then requests an SMS code for the App-registration
 * purpose and submits. Success is checked on the server's user record, looked up by phone, and in
 * the stored preferences. Refusals are checked by toasts and by the server holding no user for the
 * phone. One test links a WeChat profile that has no account to the new registration.
 */
package com.belraren.user;

import android.view.View;

import com.belraren.user.activity.RegisterActivity;

import org.junit.Test;

import examservice.State;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AccountScreens {

    private RegisterActivity fill(String phone) {
        RegisterActivity reg = launch(RegisterActivity.class, null).get();
        type(reg.edit_name, "张三");
        type(reg.edit_phone, phone);
        type(reg.edit_psd, "abc123");
        click(reg.re_category);
        // The category list fills from a server reply, so clicking item 0 before it has rows would
        // select nothing.
        waitFor("the categories", () -> reg.lv.getAdapter().getCount() > 0);
        shadowOf(reg.lv).performItemClick(0);
        return reg;
    }

    @Test
    public void registersWithCodeCategoryAndPlaceThenIsLoggedIn() {
        RegisterActivity reg = fill("13800000009");
        assertEquals("临床执业医师", reg.category.getText().toString());
        assertEquals(View.INVISIBLE, reg.re_leibie.getVisibility());
        click(reg.identity);
        // Two waits in turn: first until the server has stored a code for the phone, then until
        // the app's code-sent toast shows.
        waitFor("the SMS code", () -> server.smsCode("13800000009", "App注册") != null);
        waitFor("the countdown", () -> "验证码已发送".equals(latestToast()));
        // One second of looper time after the send, the button shows 59 seconds and is off; after
        // another 60 seconds it shows its get-code text and is enabled again, so the countdown
        // runs on delayed main-looper messages.
        advance(1000);
        assertEquals("59s后重发", reg.identity.getText().toString());
        assertFalse(reg.identity.isEnabled());
        advance(60000);
        assertEquals("获取验证码", reg.identity.getText().toString());
        assertTrue(reg.identity.isEnabled());
        type(reg.edit_identity, server.smsCode("13800000009", "App注册"));
        // The app fills city from the phone number, and register waits on it because the server
        // stores it as the user's Province.
        waitFor("the phone's province", () -> reg.city.equals("北京"));
        click(reg.img_agree);
        click(reg.register);
        waitFor("the login", () -> pref("login").equals("true"));

        State.User u = server.userByPhone("13800000009");
        assertEquals("张三", u.Nickname);
        assertEquals("abc123", u.Password);
        assertEquals("临床执业医师", u.Type);
        assertEquals("北京", u.Province);
        assertEquals(u.Uid, pref("uid"));
        assertTrue(u.Tokens.contains(pref("ylt")));
        assertEquals("张三", pref("name"));
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registeringAfterAnUnboundWeChatLoginBindsTheProfile() {
        // After the unbound-openid refusal, registering with a fresh SMS code carries the WeChat
        // profile, so the new user gets its openid and photo, and the img preference matches that
        // photo.
        RegisterActivity reg = fill("13800000009");
        click(reg.img_agree);
        click(reg.wechat);
        weChatAuthorises("wx-openid-new");
        waitFor("the refusal", () -> reg.tip.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, reg.lin_wx.getVisibility());
        click(reg.identity);
        waitFor("the SMS code", () -> "验证码已发送".equals(latestToast()));
        type(reg.edit_identity, server.smsCode("13800000009", "App注册"));
        click(reg.register);
        waitFor("the login", () -> pref("login").equals("true"));

        State.User u = server.userByPhone("13800000009");
        assertEquals("wx-openid-new", u.OpenId);
        assertEquals("http://api.example/img/wxnew.png", u.Photo);
        assertEquals("true", pref("wxbind"));
        assertEquals(u.Photo, pref("img"));
    }

    @Test
    public void refusesUntickedAgreementMalformedPhoneAndWrongCode() {
        RegisterActivity reg = fill("13800000009");
        // With the agreement unticked, the register click is refused locally, before any code
        // check.
        type(reg.edit_identity, "000000");
        click(reg.register);
        assertEquals("请先阅读并勾选底部协议", latestToast());

        click(reg.img_agree);
        // A seven-digit number turns both buttons off; an eleven-digit number beginning with 12
        // gets a wrong-phone toast on the code click, and the server stores no code for it.
        type(reg.edit_phone, "1380000");
        assertFalse(reg.identity.isEnabled());
        assertFalse(reg.register.isEnabled());
        type(reg.edit_phone, "12800000009");
        click(reg.identity);
        assertEquals("请输入正确手机号", latestToast());
        assertNull(server.smsCode("12800000009", "App注册"));

        type(reg.edit_phone, "13800000009");
        click(reg.identity);
        waitFor("the SMS code", () -> "验证码已发送".equals(latestToast()));
        type(reg.edit_identity, wrongCode("13800000009", "App注册"));
        click(reg.register);
        waitFor("the server's answer", () -> "验证码错误".equals(latestToast()));
        // A refused code leaves no user on the server for the phone.
        assertNull(server.userByPhone("13800000009"));
        assertFalse(reg.isFinishing());
        assertNotEquals("true", pref("login"));
    }
}
