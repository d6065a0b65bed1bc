// Stand-in for com.google.android.libraries.places.internal.xu_2, the okhttp client transport of the Places SDK's gRPC
// copy, renamed by the shrinker (Places is not served here). Only o(), the active streams: a stand-in has none.
package com.google.android.libraries.places.internal;

public class xu_2 {
    public gv_2[] o() {
        return new gv_2[0];
    }
}
