// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// gRPC intercepted channel: a channel with one interceptor in front of it.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class yi_2 implements ti_2 {
    public final ti_2 a;
    public final t9_2 b;

    public yi_2(ti_2 channel, t9_2 interceptor) {
        this.a = channel;
        this.b = interceptor;
    }
}
