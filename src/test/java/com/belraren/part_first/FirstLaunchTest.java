/*
 * Drives FirstActivity through a simulated first start, against the exam server and helpers that
 * AppTest provides. The privacy dialog gates everything. Agreeing stores the "Secret" flag, after
 * which storage is requested through RxPermissions and the category bootstrap fills the countdown
 * and the stored category. After a delay, FirstActivity hands over to CarouselActivity, or
 * straight to MainActivity when a category is already saved. MainActivity's module grid is then
 * checked against the server's category. Preferences persist between launches within one test, so
 * a later launch sees the choices an earlier one made.
 */
package com.belraren.part_first;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import examservice.State;
import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FirstLaunchTest extends AppTest {

    @Test
    public void firstLaunchAgreesAndGoesThroughGuidePagesToMain() {
        // Storage is granted before launch so the permission request passes at once and the
        // bootstrap runs without the settings prompt.
        grantStorage();
        State.Category cat = server.state().Categories.get(0);
        // An expiration exactly 30 days from today makes the countdown deterministic: the day
        // field must read "30".
        cat.ExamTimes.get(0).Expiration = LocalDate.now().plusDays(30).toString();
        FirstActivity first = launch(FirstActivity.class, null).get();
        Dialog secret = latestDialog();
        assertTrue(secret.isShowing());
        // Agreeing is what starts the permission request and the bootstrap; the stored flag lets
        // later launches skip this dialog.
        click(secret.findViewById(R.id.agree));
        assertFalse(secret.isShowing());
        assertTrue(BaseApplication.preferences.getBoolean("Secret"));
        // The countdown is filled only after the server answers, so waitFor polls the looper until
        // the block turns visible.
        waitFor("the exam countdown", () -> first.lin.getVisibility() == View.VISIBLE);
        assertEquals("距离医师资格考试还有", first.title.getText().toString());
        assertEquals("30", first.day.getText().toString());
        // the first category is taken and kept, with the server's list
        assertEquals(String.valueOf(cat.Id), BaseApplication.preferences.getString("categoryId"));
        // cateBean holds the whole category list, so the second category's name is found in it
        // even though the first was chosen.
        assertTrue(BaseApplication.preferences.getString("cateBean").contains(server.state().Categories.get(1).Name));
        // The 1500 ms advance passes FirstActivity's delayed hand-over; before it, no next
        // activity has been started.
        advance(1500);
        CarouselActivity carousel = startedActivity(first, CarouselActivity.class);
        assertTrue(first.isFinishing());
        // The guide has four pages, and its enter button stays invisible until the last page,
        // index 3, is current.
        assertEquals(4, carousel.vpg.getAdapter().getCount());
        assertEquals(View.INVISIBLE, carousel.tv.getVisibility());
        carousel.vpg.setCurrentItem(3);
        assertEquals(View.VISIBLE, carousel.tv.getVisibility());
        click(carousel.tv);
        MainActivity main = startedActivity(carousel, MainActivity.class);
        assertTrue(carousel.isFinishing());
        waitFor("the modules", () -> !main.mainFragment.moduleList.isEmpty());
        // The grid must show exactly the first category's module names, in server order.
        assertEquals(names(cat), shown(main));
    }

    @Test
    public void refusingThePrivacyStatementFinishes() {
        // Nothing is granted and no flag is set, so the privacy dialog is the first thing shown.
        FirstActivity first = launch(FirstActivity.class, null).get();
        click(latestDialog().findViewById(R.id.unagree));
        assertTrue(first.isFinishing());
        assertFalse(BaseApplication.preferences.getBoolean("Secret"));
        // A null mainIntent shows that refusing finishes before any hand-over target is built.
        assertNull(first.mainIntent);
    }

    @Test
    public void deniedStoragePermissionAsksToGoToSettingsOrExits() {
        // With the flag already set, the privacy dialog is skipped and the launch goes straight to
        // the permission request, which deny answers.
        BaseApplication.preferences.putBoolean("Secret", true);
        FirstActivity refused = launch(FirstActivity.class, null).get();
        AlertDialog dialog = deny(refused);
        assertEquals("没有读写权限无法使用微课堂，是否去设置？",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button exits: the activity finishes and the bootstrap never fills bean.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(refused.isFinishing());
        assertNull(refused.bean);

        FirstActivity first = launch(FirstActivity.class, null).get();
        // The positive button goes through PermissionActivity, which opens the app's details page
        // in the system settings and waits for a result.
        click(deny(first).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity bridge = startedActivity(first, PermissionActivity.class);
        Intent settings = shadowOf(bridge).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // the user grants storage in the system settings and comes back
        grantStorage();
        // The result code is RESULT_CANCELED, so the new grant can only be noticed by checking the
        // permission again, not from the result itself.
        shadowOf(bridge).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // The looper is advanced before polling so that work triggered by the result can run.
        advance(200);
        waitFor("the category bootstrap", () -> first.bean != null);
        assertFalse(first.permissionDialog.isShowing());
    }

    @Test
    public void savedCategorySkipsGuidePagesAndOneNoLongerListedFallsBackToTheFirst() {
        grantStorage();
        BaseApplication.preferences.putBoolean("Secret", true);
        // Setting both the preference and the in-memory BaseApplication.categoryId reproduces an
        // app that already chose category 2 on an earlier start.
        BaseApplication.preferences.putString("categoryId", "2");
        BaseApplication.categoryId = 2;
        FirstActivity first = launch(FirstActivity.class, null).get();
        // No dialog appears at all: the flag skips the statement and the granted storage skips the
        // settings prompt.
        assertNull(latestDialog());
        waitFor("the category bootstrap", () -> first.bean != null);
        advance(1500);
        // With a saved category, the guide pages are skipped and FirstActivity starts MainActivity
        // directly.
        MainActivity main = startedActivity(first, MainActivity.class);
        assertEquals(2, BaseApplication.categoryId);
        waitFor("the modules", () -> !main.mainFragment.moduleList.isEmpty());
        assertEquals(names(server.state().Categories.get(1)), shown(main));

        // Category 9 is not in the server's list, so the bootstrap falls back to the first listed
        // category, id 1, and writes that id back to preferences.
        BaseApplication.preferences.putString("categoryId", "9");
        BaseApplication.categoryId = 9;
        FirstActivity again = launch(FirstActivity.class, null).get();
        waitFor("the category bootstrap", () -> again.bean != null);
        advance(1500);
        startedActivity(again, MainActivity.class);
        assertEquals("1", BaseApplication.preferences.getString("categoryId"));
    }

    /** Answers the storage request as Android does when the user denies it, through RxPermissions' headless fragment. */
    private static AlertDialog deny(FirstActivity first) {
        RxPermissionsFragment asked = (RxPermissionsFragment) first.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        // Both storage permissions are denied together. The activity is then expected to show its
        // permissionDialog, which is returned for the caller to click.
        String[] names = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        asked.onRequestPermissionsResult(asked.lastRequestCode, names,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(first.permissionDialog.isShowing());
        return first.permissionDialog;
    }

    /**
     * Collects a category's module names in server order, the list that shown must match.
     */
    private static List<String> names(State.Category cat) {
        List<String> l = new ArrayList<>();
        for (State.Module m : cat.Modules) l.add(m.Name);
        return l;
    }

    /** The names the module grid shows. */
    private static List<String> shown(MainActivity main) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < main.mainFragment.gv.getAdapter().getCount(); i++) {
            // Each cell is built fresh through the adapter with no recycled view, so the text is
            // what the adapter would display for that position.
            View cell = main.mainFragment.gv.getAdapter().getView(i, null, main.mainFragment.gv);
            l.add(((TextView) cell.findViewById(R.id.tv)).getText().toString());
        }
        return l;
    }
}
