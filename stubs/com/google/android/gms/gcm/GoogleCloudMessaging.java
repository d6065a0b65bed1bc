// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging (play-services-gcm is not served
// here, and Google Cloud Messaging no longer exists). Only the members the app calls. There is no
// GCM service on this machine: register always fails with an IOException, which the caller
// catches, so no push token is ever sent.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;

public class GoogleCloudMessaging {

    private GoogleCloudMessaging() {
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    public String register(String... senderIds) throws IOException {
        throw new IOException("Google Cloud Messaging is not available (stand-in)");
    }
}
