// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here;
// already obfuscated in the SDK), written from its one user, app.core.AppController (the R8-merged copy
// of the SDK's request client).
// The call step of a search or details request (mode 1 text search, 0 details); no server is reached.
// Only the members called there; nothing here checks or sends anything.
// It is the Guava AsyncFunction that Futures.transformAsync runs there: apply fails at once (the SDK is not served).
package com.google.android.libraries.places.internal;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class c00_2 implements AsyncFunction<Object, Object> {
    public final Object a;
    public final z10 b;
    public final String c;
    public final Object d;
    public final int e;

    public c00_2(Object client, z10 method, String fieldMask, Object request, int mode) {
        this.a = client;
        this.b = method;
        this.c = fieldMask;
        this.d = request;
        this.e = mode;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFailedFuture(new IllegalStateException("Places SDK is not served here"));
    }
}
