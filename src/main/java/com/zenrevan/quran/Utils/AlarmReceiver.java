/*
 * For each slot from 1 to 5 the receiver reads a title extra and, when one is present, posts a
 * notification whose id comes from the matching id extra. Every notification goes through one
 * high-importance channel, which is created first on Android 8 and later.
 */
package com.zenrevan.quran.Utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenrevan.quran.R;

/**
 * Receives the daily prayer alarms that HomeFragment schedules and posts a notification titled
 * with the prayer and its time. Each alarm carries its own NotifTitleN and NotifIdN extras.
 */
public class AlarmReceiver extends BroadcastReceiver {
    static final String CHANNEL_ID = "prayer_times";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Slots without a title are skipped, so one intent can raise zero to five notifications;
        // for example, only NotifTitle3 set gives one notification with the NotifId3 id, or 3 if
        // that extra is absent.
        for (int n = 1; n <= 5; n++) {
            String title = intent.getStringExtra("NotifTitle" + n);
            if (title != null) {
                notify(context, intent.getIntExtra("NotifId" + n, n), title);
            }
        }
    }

    private void notify(Context context, int id, String title) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every alarm; with the same id the existing channel is kept rather than
            // duplicated.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.itsprayertime), NotificationManager.IMPORTANCE_HIGH));
        }
        // Posting with an id that is still shown replaces that notification; auto-cancel removes
        // it once tapped.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.makkah)
                .setContentTitle(title)
                .setAutoCancel(true)
                .build());
    }
}
