// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The Places gRPC stub: b is its channel, c its call options; z(channel, options) a copy on other ones.
// Only the members called there; nothing here checks or sends anything.
package com.google.android.libraries.places.internal;

public final class td_2 {
    public final Object b;
    public final Object c;

    public td_2(ti_2 channel, si_2 options, int kind) {
        this.b = channel;
        this.c = options;
    }

    public Object z(ti_2 channel, si_2 options) {
        return new td_2(channel, options, 0);
    }
}
