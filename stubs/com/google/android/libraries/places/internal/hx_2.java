// Stand-in for com.google.android.libraries.places.internal.hx_2, the okio Buffer copy inside the Places SDK's gRPC
// transport, renamed by the shrinker (Places is not served here). It only counts bytes: b is the size, P moves a count
// of bytes from another buffer into this one. It holds no data and nothing is sent.
package com.google.android.libraries.places.internal;

public class hx_2 {
    public long b;

    public void P(hx_2 source, long byteCount) {
        if (byteCount < 0 || byteCount > source.b) {
            throw new IllegalArgumentException("byteCount " + byteCount + " of " + source.b);
        }
        source.b -= byteCount;
        this.b += byteCount;
    }
}
