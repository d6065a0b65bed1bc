// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging is not served
// here). Only the members the app uses. The app's R8 build inlined getData() and getNotification(),
// so it reads and fills Firebase's own fields (bundle, data, notification): they are public here.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {

    /** The message as delivered: data keys plus Firebase's google./gcm. keys. */
    public Bundle bundle;
    /** The data payload, built from bundle on first use (by getData() in Firebase). */
    public Map<String, String> data;
    /** The notification block, built from bundle on first use (by getNotification() in Firebase). */
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification block of a message (gcm.n.* keys). */
    public static class Notification {
        public final String body;
        public final String imageUrl;
        public final Uri link;

        public Notification(NotificationParams params) {
            this.body = params.getString("gcm.n.body");
            this.imageUrl = params.getString("gcm.n.image");
            this.link = params.getLink();
        }
    }
}
