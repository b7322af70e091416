/*
 * Sends the broadcast JPush delivers when a notification is tapped and checks which screen the
 * receiver starts. With no main screen running, the receiver starts MainActivity and carries the
 * point id whenever the payload names one. Once MainActivity exists, the point opens directly.
 * Each test signs in first, and each broadcast is followed by idling the main looper so the
 * receiver has run before the started intent is read.
 */
package com.belraren.receiver;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belraren.part_data.DataDetailActivity;
import com.belraren.part_main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A tapped push notification about a knowledge point opens it. */
public class JGPushReceiverTest extends AppTest {

    @Before
    public void signedIn() throws Exception {
        signInXiaoLi();
    }

    @Test
    public void aTappedPointPushOpensThePointOrStartsTheAppFirst() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.activity = null; // no screen of the app is running
        notificationOpened(app);
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // The point id 3012 comes from the EXTRA payload's Value.Id.
        assertEquals(3012, start.getIntExtra("PointsId", -1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // Built from that intent, the main screen goes on to open the point itself.
        DataDetailActivity detail = startedActivity(main, DataDetailActivity.class);
        // Point 3012 loads with goodsId 301 from the fake server.
        waitFor("the pushed point", () -> detail.goodsId == 301);
        assertEquals(View.VISIBLE, detail.finish.getVisibility());
        // Opening the point records it on the server as the user's last point.
        assertTrue(server.state().lastPoint.get("1001") == 3012);

        // With the main screen now built, the same tap opens the point directly.
        notificationOpened(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(DataDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3012, open.getIntExtra("id", 0));
        // When the point is opened from a push, from is the empty string.
        assertEquals("", open.getStringExtra("from"));
    }

    @Test
    public void aPushWithoutExtrasJustStartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.activity = null;
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "今日考点已更新"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // Without the EXTRA payload no point id is attached.
        assertFalse(start.hasExtra("PointsId"));
    }

    /** The broadcast JPush sends when the user taps its notification. */
    static void notificationOpened(Application app) {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "今日考点")
                .putExtra("cn.jpush.android.ALERT", "哮喘的治疗")
                .putExtra("cn.jpush.android.EXTRA", "{\"View\":\"Points\",\"Value\":{\"Id\":3012}}"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
