/*
 * Tests the forgotten-password path: the login screen's forget link opens ForgetActivity, which
 * requests an SMS code for the change-password purpose and checks it with the server before
 * starting ResetActivity. Results are checked against the password the server stores for user
 * 1001.
 */
package com.belraren.user;

import com.belraren.user.activity.ForgetActivity;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.ResetActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class PasswordResetTest extends AccountScreens {

    /**
     * Walks from login to ForgetActivity and waits for the code-sent toast, so the server holds a
     * code for phone when this returns.
     */
    private ForgetActivity codeSentTo(String phone) {
        LoginActivity login = launch(LoginActivity.class, null).get();
        click(login.forget);
        ForgetActivity forget = startedActivity(login, ForgetActivity.class);
        type(forget.edit_phone, phone);
        click(forget.identity);
        waitFor("the SMS code", () -> "验证码已发送".equals(latestToast()));
        return forget;
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        ForgetActivity forget = codeSentTo("13800000001");
        type(forget.edit_identity, server.smsCode("13800000001", "修改密码"));
        click(forget.next);
        // ForgetActivity finishes after the server accepts the code, so waiting on isFinishing
        // waits for that reply.
        waitFor("the code check", forget::isFinishing);
        ResetActivity reset = startedActivity(forget, ResetActivity.class);
        type(reset.psd1, "newpass1");
        type(reset.psd2, "newpass1");
        click(reset.ensure);
        waitFor("the reset", reset::isFinishing);

        assertEquals("密码修改成功", latestToast());
        assertEquals("newpass1", server.user("1001").Password);
    }

    @Test
    public void resetRefusesAWrongCodeAndUnequalPasswords() {
        ForgetActivity forget = codeSentTo("13800000001");
        // The real code is kept before the wrong try so it can be typed in after the refusal.
        String code = server.smsCode("13800000001", "修改密码");
        type(forget.edit_identity, wrongCode("13800000001", "修改密码"));
        click(forget.next);
        waitFor("the server's answer", () -> "验证码错误".equals(latestToast()));
        assertFalse(forget.isFinishing());

        type(forget.edit_identity, code);
        type(forget.edit_phone, "13800000001");
        assertTrue("the phone typed again turns 下一步 back on", forget.next.isEnabled());
        click(forget.next);
        waitFor("the code check", forget::isFinishing);
        ResetActivity reset = startedActivity(forget, ResetActivity.class);
        type(reset.psd1, "newpass1");
        type(reset.psd2, "newpass2");
        click(reset.ensure);
        // Unequal passwords are refused locally without a request, so the toast is checked at once
        // and the server still has the seeded password.
        assertEquals("请输入相同密码", latestToast());
        assertFalse(reset.isFinishing());
        assertEquals("123456", server.user("1001").Password);
    }
}
