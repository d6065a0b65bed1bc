// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// Holder of the gRPC call-option key (b) under which the stub type is stored.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class rw_2 {
    public static final Object b = new Object();

    private rw_2() {
    }
}
