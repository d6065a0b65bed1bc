package com.valnolio.android.forum.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.valnolio.android.forum.activities.NotifyActivity;

import notifications2.NotificationImageTarget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * The push job: a data message handed to the service as Firebase would posts the notification the
 * service builds (title, text, channel, and the NotifyActivity intent carrying the push's type, id
 * and link); a data message without msg_content posts nothing; the image target posts the same
 * notification with the loaded bitmap as large icon, and without one when the load fails.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    private FirebaseMessagingService service;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // setupService creates the service and runs onCreate as the system would.
        service = Robolectric.setupService(FirebaseMessagingService.class);
        manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    private static Bundle dataMessage() {
        // What Firebase delivers for a data message: the data keys plus its own from/google. keys.
        Bundle bundle = new Bundle();
        // These keys are added by the messaging library. The notification must not depend on them.
        bundle.putString("from", "1234567890");
        bundle.putString("google.message_id", "0:1700000000000000%abcdef");
        bundle.putString("notify_type", "3");
        bundle.putString("push_id", "42");
        bundle.putString("msg_content", "Someone replied to your topic");
        bundle.putString("m01-url", "m01://topicdetail?f=37&t=5501");
        bundle.putString("link", "https://www.forumsite.example/topicdetail.php?f=37&t=1");
        return bundle;
    }

    @Test
    public void dataMessagePostsNotificationOpeningNotifyActivityWithTheLink() {
        // RemoteMessage is built straight from the Bundle, so no messaging backend is needed.
        service.onMessageReceived(new RemoteMessage(dataMessage()));

        assertEquals(1, notifications.size());
        // The fixed id 1024 means a new push replaces the previous one instead of stacking.
        Notification notification = notifications.getNotification(1024);
        assertNotNull(notification);
        // The title is a fixed string, not taken from the payload.
        assertEquals("Mobile01", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Someone replied to your topic",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The service creates this channel itself, with a fixed id and name.
        assertEquals("mobile01_channel_id_for_firebase", notification.getChannelId());
        assertEquals("Mobile01", manager.getNotificationChannel("mobile01_channel_id_for_firebase").getName().toString());
        // Auto-cancel removes the notification once it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        ShadowPendingIntent pending = shadowOf(notification.contentIntent);
        assertTrue(pending.isActivityIntent());
        // The request code is the push id's hashCode, so distinct pushes get distinct
        // PendingIntents. For example, "42" gives 52 × 31 + 50 = 1662.
        assertEquals("42".hashCode(), pending.getRequestCode());
        Intent opened = pending.getSavedIntent();
        assertEquals(NotifyActivity.class.getName(), opened.getComponent().getClassName());
        // m01-url wins over link; type and id come from the data payload.
        assertEquals("m01://topicdetail?f=37&t=5501", opened.getStringExtra("gcm_url"));
        assertEquals("3", opened.getStringExtra("gcm_type"));
        assertEquals("42", opened.getStringExtra("gcm_push"));
    }

    @Test
    public void dataMessageWithoutContentPostsNothing() {
        Bundle bundle = dataMessage();
        // Without msg_content nothing is posted, even with type and link present.
        bundle.remove("msg_content");

        service.onMessageReceived(new RemoteMessage(bundle));

        assertEquals(0, notifications.size());
    }

    @Test
    public void loadedImageBecomesTheLargeIconOfTheSameNotification() {
        // What Glide hands the target once the message's image is loaded, and when it fails.
        NotificationImageTarget target = new NotificationImageTarget(service, "3", "42",
                "Someone replied to your topic", "m01://topicdetail?f=37&t=5501");

        // The second argument, the transition, may be null.
        target.onResourceReady(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), null);
        // Same id 1024, so the image version replaces the plain one.
        Notification withImage = notifications.getNotification(1024);
        assertNotNull(withImage.getLargeIcon());
        assertEquals("Someone replied to your topic",
                withImage.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opened = shadowOf(withImage.contentIntent).getSavedIntent();
        assertEquals("m01://topicdetail?f=37&t=5501", opened.getStringExtra("gcm_url"));
        assertEquals("3", opened.getStringExtra("gcm_type"));
        assertEquals("42", opened.getStringExtra("gcm_push"));

        // A failed load still posts the notification, just without a large icon.
        target.onLoadFailed(null);
        Notification withoutImage = notifications.getNotification(1024);
        assertNull(withoutImage.getLargeIcon());
        assertEquals("Someone replied to your topic",
                withoutImage.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
