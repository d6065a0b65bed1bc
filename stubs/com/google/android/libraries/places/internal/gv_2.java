// Stand-in for com.google.android.libraries.places.internal.gv_2, a stream's state in the gRPC okhttp flow controller
// copied into the Places SDK, renamed by the shrinker (Places is not served here). Only the members mc.TaggedHolder
// uses: a (pending bytes), c (window), d (bytes allocated this round), f (end of stream seen), a(int) to change the
// window, and b/c, which would write frames: here they write nothing. The back reference to the controller (g in the
// SDK) is left out, since the controller class is not in the build.
package com.google.android.libraries.places.internal;

public class gv_2 {
    public final hx_2 a = new hx_2();
    public int c;
    public int d;
    public boolean f;
    public final int id;
    public final Object stream;

    public gv_2(Object controller, int id, int initialWindow, Object stream) {
        this.id = id;
        this.c = initialWindow;
        this.stream = stream;
    }

    public int a(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < this.c) {
            throw new IllegalArgumentException("Window size overflow for stream: " + this.id);
        }
        this.c += delta;
        return this.c;
    }

    public void b(int bytes, hv_2 writeStatus) {
    }

    public void c(int bytes, hx_2 source, boolean endOfStream) {
    }
}
