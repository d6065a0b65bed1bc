// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// gRPC Metadata: the headers of a call; d is the ASCII string marshaller, b(key, value) adds a header.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class ml_2 {
    public static final gl_2 d = new gl_2() {
    };

    public final java.util.LinkedHashMap entries = new java.util.LinkedHashMap();

    public ml_2() {
    }

    public void b(hl_2 key, Object value) {
        entries.put(key.a, value);
    }
}
