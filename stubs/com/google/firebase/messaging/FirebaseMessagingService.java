// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging is
// not served here). Only the members the app calls or overrides. No push is delivered on this
// machine: the service only gets what is handed to it, through handleIntent (the intent Firebase
// would start it with) or straight to onMessageReceived / onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A message to the app: its extras are the message bundle (Firebase's MESSAGING_EVENT). */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** A new registration token, in the "token" extra (Firebase's NEW_TOKEN). */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    /**
     * As Firebase's: a messaging event whose message_type is absent or "gcm" goes to
     * onMessageReceived, other message types (deleted_messages, send_event, ...) are not passed on;
     * a new-token intent goes to onNewToken.
     */
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
            return;
        }
        if (ACTION_MESSAGING_EVENT.equals(action)) {
            String messageType = intent.getStringExtra("message_type");
            if (messageType == null || "gcm".equals(messageType)) {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
