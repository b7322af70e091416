package com.belraren.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belraren.part_first.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J34: the alarm's broadcast posts the study reminder, and tapping it opens the app at FirstActivity. */
public class StudyReminderTest extends AppTest {

    /** The alarm goes off: its broadcast reaches AlarmReceiver, and the reminder's tap intent comes back. */
    private static Intent alarmGoesOff() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        advance(10);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(nm).getNotification(1);
        assertEquals("到时间学习了", shadowOf(reminder).getContentText().toString());
        assertNotNull("shown only on a channel", nm.getNotificationChannel(reminder.getChannelId()));
        return shadowOf(reminder.contentIntent).getSavedIntent();
    }

    @Test
    public void reminderOpensTheAppAtItsFirstScreen() {
        Intent tap = alarmGoesOff();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, tap).setup().get();
        assertFalse(first.isFinishing());
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void reminderTappedWhileTheAppRunsOnlyBringsItForward() {
        Intent tap = alarmGoesOff();
        // the system adds this flag when the launcher intent finds the app's task already running
        tap.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, tap).setup().get();
        assertTrue(first.isFinishing());
        assertNull(first.secretDialog);
    }
}
