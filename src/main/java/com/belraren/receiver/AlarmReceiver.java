/*
 * Posts a study-reminder notification whenever this broadcast arrives. Tapping the notification
 * opens FirstActivity as a launcher-style entry.
 */
package com.belraren.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belraren.lctiku.R;
import com.belraren.part_first.FirstActivity;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver's
        // context, not from an activity.
        Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.setClass(context, FirstActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every alarm reuse one PendingIntent and
        // update it, not create another.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder mBuilder = new Notification.Builder(context);
        mBuilder.setSmallIcon(R.mipmap.appicon)
                .setContentText("到时间学习了")
                .setContentInfo("")
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(contentIntent);
        // From Android 8 (the app targets 28) a notification without a channel is not shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Recreating a channel with an existing id does not add a second channel, so calling
            // this on every alarm is harmless.
            notificationManager.createNotificationChannel(new android.app.NotificationChannel("study", "学习提醒", NotificationManager.IMPORTANCE_DEFAULT));
            mBuilder.setChannelId("study");
        }
        Notification not = mBuilder.build();
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        not.flags = Notification.FLAG_AUTO_CANCEL;
        // The fixed id 1 makes a later reminder replace the earlier one instead of stacking.
        notificationManager.notify(1, not);
    }
}
