// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging is not
// served here). Only the members the app calls. No push registration exists on this machine, so
// the token request always fails and callers take their "no token" branch.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Always fails here; Firebase completes with the registration token.
     */
    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("Firebase Cloud Messaging is not available (stand-in)"));
    }

    /**
     * The library's synchronous token fetch that getToken's executor task completes its task with
     * (package-private there; app/tasks3/DelayedRunnable kind 9 is the R8 copy of that task). No
     * registration exists here, so it always fails as the library does without a service.
     */
    public String blockingGetToken() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }
}
