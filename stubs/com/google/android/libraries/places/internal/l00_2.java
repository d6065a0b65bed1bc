// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The token step of a UI-kit session (kind 0 autocomplete widget, 1 other); no token is fetched.
// Only the members called there; nothing here checks or sends anything.
// It is the Guava AsyncFunction that Futures.transformAsync runs there: apply fails at once (the SDK is not served).
package com.google.android.libraries.places.internal;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class l00_2 implements AsyncFunction<Object, Object> {
    public final m00_2 a;
    public final int b;
    public final int c;

    public l00_2(m00_2 gateway, int mode, int kind) {
        this.a = gateway;
        this.b = mode;
        this.c = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFailedFuture(new IllegalStateException("Places SDK is not served here"));
    }
}
