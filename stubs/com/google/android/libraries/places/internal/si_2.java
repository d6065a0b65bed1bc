// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// gRPC CallOptions: h is the default set, a(key, value) a copy with one option more.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class si_2 {
    public static final si_2 h = new si_2(new java.util.HashMap());

    private final java.util.Map options;

    private si_2(java.util.Map options) {
        this.options = options;
    }

    public si_2 a(Object key, Object value) {
        java.util.HashMap copy = new java.util.HashMap(options);
        copy.put(key, value);
        return new si_2(copy);
    }
}
