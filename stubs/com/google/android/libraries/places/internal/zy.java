// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The fixed set of client-signal fields (a) sent with every request.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class zy {
    public static final java.util.HashSet a = new java.util.HashSet();

    private zy() {
    }
}
