/*
 * Tests SettingActivity for a user signed in through AppTest.signIn, which skips the login
 * screens. It covers logging out, cancelling the account, the one-hour block on login and register
 * after cancelling, changing nickname and avatar, binding WeChat and a preference for unfinished
 * papers. Dialog buttons are pressed through answer on the latest AlertDialog. Results for the
 * image pick and crop are fed back by hand through the activity's shadow. The block reads the
 * Logout preference, which cancelledMinutesAgo rewrites to move the clock past it.
 */
package com.belraren.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import com.belraren.part_userfrag.activity.SettingActivity;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import examservice.State;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AccountScreens {

    /**
     * Clicks one button, such as DialogInterface.BUTTON_POSITIVE, of the dialog shown last; the
     * cast requires that dialog to be the support AlertDialog.
     */
    private static void answer(int button) {
        click(((AlertDialog) latestDialog()).getButton(button));
    }

    /**
     * Opens settings, taps the cancel-account row and confirms, returning the still-open activity
     * for the checks.
     */
    private static SettingActivity cancelAccount() {
        SettingActivity set = launch(SettingActivity.class, null).get();
        click(set.logout);
        answer(DialogInterface.BUTTON_POSITIVE);
        return set;
    }

    /** The clock the app reads is the wall clock: the cancellation is moved back instead. */
    private static void cancelledMinutesAgo(int minutes) {
        // Logout holds seconds since the epoch as an int; subtracting minutes times 60 dates the
        // cancellation back, e.g. 61 minutes puts it 3660 seconds before now, past the one-hour
        // block.
        BaseApplication.preferences.putInt("Logout", (int) (System.currentTimeMillis() / 1000) - minutes * 60);
    }

    /**
     * Writes a real 300 by 200 JPEG at quality 90, so the app's picture code gets an image it can
     * decode at path.
     */
    private static void writeJpeg(String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void logsOutAndCancelsTheAccountLocally() throws Exception {
        signIn("13800000001", "123456");
        SettingActivity set = launch(SettingActivity.class, null).get();
        assertEquals("小李", set.nikename.getText().toString());
        click(set.tv_quit);
        // Quitting sets login to false, empties uid and ylt, and starts MainActivity.
        assertEquals("false", pref("login"));
        assertEquals("", pref("uid"));
        assertEquals("", pref("ylt"));
        assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        signIn("13800000001", "123456");
        set = cancelAccount();
        assertEquals("账号已注销", latestToast());
        assertEquals("false", pref("login"));
        assertEquals(View.GONE, set.logout.getVisibility());
        assertEquals("", set.nikename.getText().toString());
        assertEquals("去绑定", set.bindstate.getText().toString());
        assertNotNull("the server keeps the account", server.userByPhone("13800000001"));
    }

    @Test
    public void loginAndRegisterAreRefusedForAnHourAfterCancelling() throws Exception {
        signIn("13800000001", "123456");
        cancelAccount();
        LoginActivity login = launch(LoginActivity.class, null).get();
        click(login.img_agree);
        type(login.edit_phone, "13800000001");
        type(login.edit_psd, "123456");
        click(login.login);
        assertEquals("该账号已注销，无法登录", latestToast());
        RegisterActivity reg = launch(RegisterActivity.class, null).get();
        click(reg.img_agree);
        click(reg.register);
        assertEquals("该账号已注销，无法注册", latestToast());

        // Fifty minutes after cancelling is still inside the hour; at 61 minutes the same login
        // click goes to the server and succeeds.
        cancelledMinutesAgo(50);
        click(login.login);
        assertEquals("该账号已注销，无法登录", latestToast());
        cancelledMinutesAgo(61);
        click(login.login);
        waitFor("the login", () -> pref("login").equals("true"));
        assertEquals("1001", pref("uid"));
    }

    @Test
    public void changesAvatarAndNickname() throws Exception {
        signIn("13800000001", "123456");
        State.User u = server.user("1001");
        SettingActivity set = launch(SettingActivity.class, null).get();
        click(set.alter_name);
        // The nickname dialog's EditText is found by R.id.edit inside the latest dialog.
        type((EditText) latestDialog().findViewById(R.id.edit), "李医生");
        answer(DialogInterface.BUTTON_POSITIVE);
        waitFor("the nickname", () -> "修改成功".equals(latestToast()));
        assertEquals("李医生", set.nikename.getText().toString());
        assertEquals("李医生", pref("name"));
        assertEquals("李医生", u.Nickname);

        ShadowActivity shadow = shadowOf(set);
        click(set.alter_user);
        // The avatar tap starts a GET_CONTENT pick for a result; answering it with a file URI to a
        // JPEG in the cache dir makes the app start a crop intent on that same path.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        writeJpeg(photo.getPath());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(photo.getPath(), crop.getData().getPath());
        // The crop target comes from the intent's output extra; writing a JPEG there plays the
        // crop app's part before the OK result.
        writeJpeg(((Uri) crop.getParcelableExtra("output")).getPath());
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The upload counts as done once img is non-empty; the server then holds, under the photo
        // URL's path, the same bytes as the app's head.png in its files dir.
        waitFor("the upload", () -> !pref("img").isEmpty());

        assertEquals(u.Photo, pref("img"));
        byte[] stored = server.state().files.get(Uri.parse(u.Photo).getPath());
        assertArrayEquals(Files.readAllBytes(new File(set.getFilesDir(), "head.png").toPath()), stored);
    }

    @Test
    public void bindsWeChatAndSetsHowUnfinishedPapersOpen() throws Exception {
        signIn("13800000001", "123456");
        SettingActivity set = launch(SettingActivity.class, null).get();
        assertEquals("去绑定", set.bindstate.getText().toString());
        click(set.bindwx);
        weChatAuthorises("wx-openid-new");
        waitFor("the binding", () -> "已绑定".equals(set.bindstate.getText().toString()));
        assertEquals("绑定成功", latestToast());
        assertEquals("wx-openid-new", server.user("1001").OpenId);

        click(set.alter_test);
        // The neutral button sets testSet to true, and the positive button clears it to the empty
        // string.
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("true", pref("testSet"));
        click(set.alter_test);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", pref("testSet"));
    }
}
