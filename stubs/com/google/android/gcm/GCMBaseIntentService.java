// Stand-in for com.google.android.gcm.GCMBaseIntentService (the old gcm.jar client library, not
// served here, and Google Cloud Messaging no longer exists). Only the members the app's subclass
// uses: the sender-id constructor and the four callbacks. Nothing registers with any server here,
// so no registration id ever arrives; a delivered GCM "RECEIVE" intent is handed to onMessage as
// the library did.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

    private final String[] senderIds;

    protected GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService");
        this.senderIds = senderIds;
    }

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    @Override
    protected void onHandleIntent(Intent intent) {
        // Registration intents are dropped; the library passed them to onRegistered or onError.
        if (intent != null && "com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            onMessage(getApplicationContext(), intent);
        }
    }
}
