/*
 * Assembles the update download's notification on one NotificationCompat.Builder made for
 * CHANNEL_ID. Each setter changes the builder or the stored flags and returns this, so the setters
 * chain. getNotification must come last: it ensures the channel, sets title, text and icon,
 * builds, and then ORs in the flags. Posting goes through getManager, and clearNotification
 * removes whatever was posted under DOWNLOAD_NOTIFICATION_ID.
 */
package com.ixnovio.tool.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * Builds the download notification, with its channel on Android O and later.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "update_download";
    private static final String CHANNEL_NAME = "应用更新";
    /**
     * The id UpdateDialogFragment posts the download notification under.
     */
    public static final int DOWNLOAD_NOTIFICATION_ID = 1;

    private final NotificationManager manager;
    private final NotificationCompat.Builder builder;
    /**
     * Kept apart from the builder because these bits go onto the built Notification; it stays 0
     * until setFlags is called, which adds nothing.
     */
    private int flags;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.builder = new NotificationCompat.Builder(context, CHANNEL_ID);
    }

    public NotificationManager getManager() {
        return manager;
    }

    public NotificationHelper setContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    public NotificationHelper setContent(RemoteViews views) {
        builder.setContent(views);
        return this;
    }

    public NotificationHelper setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public NotificationHelper setOnlyAlertOnce(boolean onlyAlertOnce) {
        builder.setOnlyAlertOnce(onlyAlertOnce);
        return this;
    }

    public Notification getNotification(String title, String content, int smallIcon) {
        // Runs on every call, because on O and later a notification whose channel does not exist
        // is not shown; IMPORTANCE_LOW makes it appear without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallIcon)
                .build();
        // OR keeps flags that build already set, such as FLAG_ONLY_ALERT_ONCE from
        // setOnlyAlertOnce, so setFlags adds to them instead of replacing them.
        notification.flags |= flags;
        return notification;
    }

    public void clearNotification() {
        manager.cancel(DOWNLOAD_NOTIFICATION_ID);
    }
}
