/*
 * Checks the update offer in MainActivity's panel and in SettingActivity. The server's Update map
 * carries the latest version code, the minimum supported code, a version name and details. A newer
 * version shows the panel, and tapping outside closes it unless the running code is at or below
 * the minimum. Tapping update now downloads the APK from the server into external storage, then
 * starts an install intent through the app's FileProvider. Before the tap, the test gives the
 * saved archive and the installed package the same signatures.
 */
package com.belraren.part_main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.view.View;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_userfrag.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import host.AppTest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The update panel of MainActivity and of the settings. */
public class UpdateTest extends AppTest {

    @Test
    public void updateNowDownloadsTheServersApkAndInstallsIt() throws Exception {
        // The offer must be in place before launch, because the check runs when the screen starts.
        offerVersion2();
        MainActivity main = launch(MainActivity.class, null).get();
        waitFor("the update panel", () -> main.re_update.getVisibility() == View.VISIBLE);
        assertEquals("升级到新版本2.0.0", text(main, R.id.tv_version));
        assertEquals("1.新增考点", text(main, R.id.tv_content));
        updateNowInstalls(main);
    }

    @Test
    public void settingsOffersTheSameUpdate() throws Exception {
        offerVersion2();
        SettingActivity settings = launch(SettingActivity.class, null).get();
        // The label changes once the check finishes; only then does the version-info row open the
        // panel.
        waitFor("the update check", () -> text(settings, R.id.tap).equals("有新版本"));
        click(settings, R.id.update);   // 版本信息
        assertEquals(View.VISIBLE, settings.re_update.getVisibility());
        // A click on the panel view itself counts as a tap outside its content.
        click(settings.re_update);   // an optional update closes on a tap outside
        assertEquals(View.INVISIBLE, settings.re_update.getVisibility());
        click(settings, R.id.update);
        updateNowInstalls(settings);
    }

    private void offerVersion2() {
        Map<String, String> update = server.state().Update;
        // One above the running code is the smallest newer version, and a minimum of 0 keeps the
        // update optional.
        update.put("AndroidVersion", String.valueOf(BaseApplication.VERSION_CODE + 1));
        update.put("AndroidMinimumVersion", "0");
        update.put("AndroidVersionName", "2.0.0");
        update.put("AndroidDetails", "1.新增考点");
    }

    /** Taps 立即更新: the server's APK is downloaded and handed to the installer. */
    private void updateNowInstalls(android.app.Activity screen) throws Exception {
        Map<String, String> update = server.state().Update;
        // the installed app and the APK the server hands out are signed alike (the host cannot read an APK's certificates)
        String apk = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/ylt/题库" + BaseApplication.VERSION_CODE + ".apk";
        Signature[] key = {new Signature("0102030405")};
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ShadowPackageManager shadowPm = shadowOf(pm);
        // The installed package and the archive at the download path get the same signature array,
        // so comparing the two matches.
        shadowPm.getInternalMutablePackageInfo(screen.getPackageName()).signatures = key;
        PackageInfo archive = new PackageInfo();
        archive.packageName = screen.getPackageName();
        archive.signatures = key;
        shadowPm.setPackageArchiveInfo(apk, archive);

        click(screen, R.id.tv_update);
        // The first feedback to the update-now tap is a start-of-download toast.
        assertEquals("开始下载", latestToast());
        // FileDownloader hands its progress to the main thread every 10 ms
        waitFor("the install prompt", () -> {
            // Each poll moves the clock 10 ms so the progress callbacks run, until an activity is
            // queued. Peek leaves it in place for getNextStartedActivity below.
            advance(10);
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data is a content URI under the app's FileProvider authority, and its path is the
        // ylt folder plus the file name, not the raw storage path.
        assertEquals("com.belraren.lctiku.fileprovider", install.getData().getAuthority());
        assertEquals("/ylt/" + new File(apk).getName(), install.getData().getPath());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.install).getVisibility());
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(update.get("AndroidDownload")).build()).execute()) {
            // The saved file must equal, byte for byte, what the download URL serves.
            assertArrayEquals(r.body().bytes(), Files.readAllBytes(new File(apk).toPath()));
        }
    }

    @Test
    public void panelShowsOnlyForANewerVersionAndCannotBeClosedAtTheMinimum() {
        // the seeded version is the running one: nothing is offered
        MainActivity current = launch(MainActivity.class, null).get();
        // The version text is filled even when nothing is offered, so its prefix shows that the
        // check has finished.
        waitFor("the update check", () -> text(current, R.id.tv_version).startsWith("升级到新版本"));
        assertNotEquals(View.VISIBLE, current.re_update.getVisibility());

        Map<String, String> update = server.state().Update;
        update.put("AndroidVersion", String.valueOf(BaseApplication.VERSION_CODE + 1));
        // A minimum equal to the running code makes the update forced: a tap outside leaves the
        // panel showing.
        update.put("AndroidMinimumVersion", String.valueOf(BaseApplication.VERSION_CODE));
        MainActivity forced = launch(MainActivity.class, null).get();
        waitFor("the update panel", () -> forced.re_update.getVisibility() == View.VISIBLE);
        click(forced.re_update);
        assertEquals(View.VISIBLE, forced.re_update.getVisibility());

        // A minimum one below the running code makes it optional again, and the same tap hides the
        // panel.
        update.put("AndroidMinimumVersion", String.valueOf(BaseApplication.VERSION_CODE - 1));
        MainActivity optional = launch(MainActivity.class, null).get();
        waitFor("the update panel", () -> optional.re_update.getVisibility() == View.VISIBLE);
        click(optional.re_update);
        assertEquals(View.INVISIBLE, optional.re_update.getVisibility());
    }
}
