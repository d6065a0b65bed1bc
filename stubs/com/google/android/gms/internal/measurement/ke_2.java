// Stand-in for a class inside the Places SDK (com.google.android.libraries.places is not served here; R8 put the
// class under this Firebase-measurement name), written from its one user, app.core.AppController.fetchPlaceById
// (the R8-merged copy of the SDK's request client): the call step of a place-details request, the Guava
// AsyncFunction that Futures.transformAsync runs there, like places.internal.c00_2 for the other requests.
// apply fails at once (the SDK is not served); no server is reached and nothing is sent.
package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ke_2 implements AsyncFunction<Object, Object> {
    public final Object a;
    public final String b;
    public final Object c;
    public final int d;

    public ke_2(Object client, String fieldMask, Object request, int mode) {
        this.a = client;
        this.b = fieldMask;
        this.c = request;
        this.d = mode;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFailedFuture(new IllegalStateException("Places SDK is not served here"));
    }
}
