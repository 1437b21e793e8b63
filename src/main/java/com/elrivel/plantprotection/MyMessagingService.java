/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * FirebaseNotificationActivity. onMessageReceived stores the data-payload "title" and "message" in
 * static fields, picks the display texts, and passes them with the "webURL" data value to
 * showNotification. showNotification reads those static fields back for the tap intent's extras,
 * so they must be set before it runs.
 */
package com.elrivel.plantprotection;

import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Map lookups give null when the data payload lacks the key, so both fields can be null.
        title = remoteMessage.getData().get("title");
        message = remoteMessage.getData().get("message");

        // The shown texts come from the notification payload. getNotification() returns null for
        // data-only messages, which show their data title and message instead.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        showNotification(notification != null ? notification.getTitle() : title,
                notification != null ? notification.getBody() : message,
                remoteMessage.getData().get("webURL"));

        Intent intent = new Intent(this, SplashActivity.class);

        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("webURL", remoteMessage.getData().get("webURL"));
    }

    /**
     * Static, so the values outlive one message and each new message overwrites them.
     */
    static String message;
    static String title;
    public void showNotification(String title, String message, String weburl) {
        Intent intent = new Intent(this, FirebaseNotificationActivity.class);
        // If FirebaseNotificationActivity is already in the task, activities above it are cleared
        // instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // extras carry the data payload values, not the notification texts
        intent.putExtra("title", MyMessagingService.title);
        intent.putExtra("message", MyMessagingService.message);
        intent.putExtra("webURL", weburl);

        // The request code is the low 8 bits of the clock, 0 to 255: at 1000300 ms it is 1000300 &
        // 0xff = 108. FLAG_UPDATE_CURRENT replaces the extras of an existing matching pending
        // intent with the new ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                (int) (System.currentTimeMillis() & 0xff), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "MyNotifications")
                        .setContentTitle(title)
                        .setSmallIcon(R.drawable.dbskkkv1)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setContentText(message);

        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The fixed id 999 makes each notification replace the previous one.
        notificationManager.notify(999, notificationBuilder.build());
    }
}
