// Stand-in for com.google.android.libraries.places.internal.hv_2, the write-status counter of the gRPC okhttp
// flow controller copied into the Places SDK, renamed by the shrinker (Places is not served here). a counts writes.
package com.google.android.libraries.places.internal;

public final class hv_2 {
    public int a;

    public hv_2(int unused) {
    }
}
