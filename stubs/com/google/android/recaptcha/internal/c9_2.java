// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the receiver its suspend bodies run on (the "client"/"scope" of the SDK's coroutine lambdas).
// Built from three values (a, b, and the source it was taken from, c). Only the members called
// anywhere in src/unbuilt; a(call, continuation) fails with IllegalStateException.
package com.google.android.recaptcha.internal;

public class c9_2 {
    public final Object a;
    public final Object b;
    public final a9_2 c;

    public c9_2(Object a, Object b, a9_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Runs a retrying call on this receiver; the SDK call is not made in this build. */
    public Object a(y8_2 call, Object continuation) {
        throw z6_2.unserved();
    }
}
