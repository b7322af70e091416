package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import examservice.ExamServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the stand-in server, and waiting the way the app's callbacks need. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    protected ExamServer server;

    @Before
    public void startServer() {
        server = ExamServer.start();
        server.reset();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // the app's process-wide statics start empty, as in a new process (one JVM runs all tests):
        // no list screen, share panel, payment or home screen of an earlier test is called back
        app.base.ListenerRegistry.clearListeners();
        app.base.ui.ShareDialog.callback = null;
        app.nordetix.callback.PayHelper.listener = null;
        app.nordetix.callback.PayHelper.activity = null;
        com.belraren.part_main.MainActivity.activity = null;
        app.common.util.LoginManager.listener = null;
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();   // its roots lie in a test's own folders
        // a device with free storage (Robolectric reports none), which FileDownloader checks before it writes
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        bindLibraryServices();
    }

    /**
     * The host's part of bindService: Android starts FileDownloader's service and hands its binder
     * to the app; Robolectric only hands on what it is given.
     */
    public static void bindLibraryServices() {
        // the app and FileDownloader's service share one process here, and with it the library's message
        // flow: a new service takes the flow over, so it goes back to the app's side once that exists
        MessageSnapshotFlow flow = MessageSnapshotFlow.getImpl();
        Object appSide = ReflectionHelpers.getField(flow, "receiver");
        for (Class<? extends android.app.Service> type : java.util.Arrays.asList(
                FileDownloadService.SharedMainProcessService.class, FileDownloadService.SeparateProcessService.class)) {
            android.app.Service service = Robolectric.buildService(type).create().get();
            ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), type);
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    name, service.onBind(new Intent().setComponent(name)));
        }
        if (appSide != null) flow.setReceiver((MessageSnapshotFlow.MessageReceiver) appSide);
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on OkHttp's threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the looper run the app's delayed messages up to the given time. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity the given one started last, built and resumed. */
    protected static <T extends Activity> T startedActivity(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName()))
            fail("expected " + type.getSimpleName() + " to be started, got " + next);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    protected static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * The WeChat app's part: starts the app's WeChat entry activity (WXEntryActivity /
     * WXPayEntryActivity) with the response the way the WeChat app hands it over, so the SDK's
     * handleIntent accepts it and calls the activity's onResp.
     */
    protected static <T extends Activity> T fromWeChat(Class<T> entry, com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + com.belraren.base.BaseApplication.APP_ID;
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    protected static void grantStorage() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Signs a seeded user in without the login screen: posts the password login as LoginActivity
     * does and hands the reply to the app's own LoginManager.handleLoginResult, which closes the
     * (here plain) login screen.
     */
    protected static void signIn(String phone, String password) throws java.io.IOException {
        okhttp3.Request req = new okhttp3.Request.Builder().url("http://api.example/auth/1/Login")
                .post(new okhttp3.FormBody.Builder().add("User", phone).add("Pwd", password).build()).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(req).execute()) {
            app.common.util.LoginManager.handleLoginResult(com.belraren.base.BaseApplication.gson.fromJson(r.body().string(),
                    com.belraren.bean.gson.LoginGsonBean.class), Robolectric.buildActivity(Activity.class).create().get(), false);
        }
    }

    /** Signs the seeded user 小李 in, with category 1 chosen. */
    protected static void signInXiaoLi() throws java.io.IOException {
        com.belraren.base.BaseApplication.preferences.put("categoryId", "1");
        com.belraren.base.BaseApplication.categoryId = 1;
        signIn("13800000001", "123456");
    }
}
