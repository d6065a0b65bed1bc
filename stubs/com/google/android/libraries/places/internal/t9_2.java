// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// gRPC ClientInterceptor that attaches a fixed set of headers (kind 1) to every call.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class t9_2 {
    public final int a;
    public final Object b;

    public t9_2(int kind, Object headers) {
        this.a = kind;
        this.b = headers;
    }
}
