/*
 * Feeds MyMessagingService a RemoteMessage built from a Bundle, as FCM delivers it, then reads the
 * posted notification back from the notification manager's shadow. Keys starting with "gcm.n."
 * form the notification part and the others form the data map. The first test sends both parts and
 * follows the notification's content intent into FirebaseNotificationActivity. The second sends
 * data only. Both expect notification id 999 on the "MyNotifications" channel.
 */
package com.elrivel.plantprotection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message, as FCM hands it to the app, and the screen that its notification opens. */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {

    @Test
    public void messageIsNotifiedAndItsTapShowsTitleTextAndLink() {
        Bundle delivered = new Bundle();
        // With "gcm.n.e" set to "1", the RemoteMessage treats the gcm.n. keys as a notification
        // payload.
        delivered.putString("gcm.n.e", "1");
        delivered.putString("gcm.n.title", "आंबा");
        delivered.putString("gcm.n.body", "मोहोरावरील तुडतुडे");
        // The data values differ from the notification title and body, so each assertion shows
        // which source a view was filled from.
        delivered.putString("title", "Mango hoppers");
        delivered.putString("message", "Spray in the evening");
        delivered.putString("webURL", "https://example.org/hoppers");

        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        service.onMessageReceived(new RemoteMessage(delivered));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(999);
        assertEquals("MyNotifications", notification.getChannelId());
        // The channel must also exist on the manager, not only be named on the notification.
        assertEquals("MyNotifications", manager.getNotificationChannel("MyNotifications").getId());
        // With a notification payload present, the title and text come from gcm.n.title and
        // gcm.n.body, not from the data.
        assertEquals("आंबा", shadowOf(notification).getContentTitle().toString());
        assertEquals("मोहोरावरील तुडतुडे", shadowOf(notification).getContentText().toString());

        // getSavedIntent recovers the Intent wrapped in the PendingIntent, so the tap can be
        // replayed by launching it directly.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(FirebaseNotificationActivity.class.getName(), tap.getComponent().getClassName());
        // Built with the tap intent, so its extras reach the screen as they would after a real
        // tap.
        FirebaseNotificationActivity shown = Robolectric.buildActivity(FirebaseNotificationActivity.class, tap).setup().get();
        assertEquals("Mango hoppers", ((TextView) shown.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Spray in the evening", ((TextView) shown.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals("https://example.org/hoppers", ((TextView) shown.findViewById(R.id.tvWebUrl)).getText().toString());
    }

    @Test
    public void dataOnlyMessageIsNotifiedWithItsDataTitleAndText() {
        // With no gcm.n. keys, the message has no notification part, so the title and text can
        // only come from the data's "title" and "message".
        Bundle delivered = new Bundle();
        delivered.putString("title", "Mango hoppers");
        delivered.putString("message", "Spray in the evening");

        MyMessagingService service = Robolectric.setupService(MyMessagingService.class);
        service.onMessageReceived(new RemoteMessage(delivered));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(999);
        assertEquals("Mango hoppers", shadowOf(notification).getContentTitle().toString());
        assertEquals("Spray in the evening", shadowOf(notification).getContentText().toString());
    }
}
