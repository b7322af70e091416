package com.belraren.receiver;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belraren.part_first.FirstActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The daily alarm the app sets posts the study reminder, and tapping it opens the app at FirstActivity. */
public class StudyReminderTest extends AppTest {

    /** The daily alarm the app set at its start goes off, and the reminder's tap intent comes back. */
    private static Intent alarmGoesOff() throws PendingIntent.CanceledException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue("due a day after the start", wait > AlarmManager.INTERVAL_DAY - 60000 && wait <= AlarmManager.INTERVAL_DAY);
        alarm.operation.send();
        advance(10);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(nm).getNotification(1);
        assertEquals("到时间学习了", shadowOf(reminder).getContentText().toString());
        assertNotNull("shown only on a channel", nm.getNotificationChannel(reminder.getChannelId()));
        return shadowOf(reminder.contentIntent).getSavedIntent();
    }

    @Test
    public void reminderOpensTheAppAtItsFirstScreen() throws Exception {
        Intent tap = alarmGoesOff();
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, tap).setup().get();
        assertFalse(first.isFinishing());
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void reminderTappedWhileTheAppRunsOnlyBringsItForward() throws Exception {
        Intent tap = alarmGoesOff();
        // the system adds this flag when the launcher intent finds the app's task already running
        tap.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, tap).setup().get();
        assertTrue(first.isFinishing());
        assertNull(first.secretDialog);
    }
}
