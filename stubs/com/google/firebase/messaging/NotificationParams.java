// Stand-in for com.google.firebase.messaging.NotificationParams (Firebase Cloud Messaging is not
// served here). Only the members the app and RemoteMessage use: the gcm.n.* notification keys of a
// message bundle, with Firebase's older gcm.notification.* spelling as fallback.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    /** A message carries a notification block when gcm.n.e is "1". */
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString("gcm.n.e"))
                || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public String getString(String key) {
        if (!data.containsKey(key) && key.startsWith("gcm.n.")) {
            String oldKey = key.replace("gcm.n.", "gcm.notification.");
            if (data.containsKey(oldKey)) {
                key = oldKey;
            }
        }
        return data.getString(key);
    }

    /** gcm.n.link_android, else gcm.n.link, as a Uri; null when neither is set. */
    public Uri getLink() {
        String link = getString("gcm.n.link_android");
        if (TextUtils.isEmpty(link)) {
            link = getString("gcm.n.link");
        }
        return !TextUtils.isEmpty(link) ? Uri.parse(link) : null;
    }
}
