// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The call step of a photo (0) or autocomplete (1) request; no server is reached.
// Only the members called there; nothing here checks or sends anything.
// It is the Guava AsyncFunction that Futures.transformAsync runs there: apply fails at once (the SDK is not served).
package com.google.android.libraries.places.internal;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class a00_2 implements AsyncFunction<Object, Object> {
    public final Object a;
    public final Object b;
    public final int c;

    public a00_2(Object client, Object request, int mode) {
        this.a = client;
        this.b = request;
        this.c = mode;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFailedFuture(new IllegalStateException("Places SDK is not served here"));
    }
}
