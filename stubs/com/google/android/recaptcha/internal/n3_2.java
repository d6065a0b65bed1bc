// Stand-in for com.google.android.recaptcha.internal.n3_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): the request header.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class n3_2 extends t_2 {
    public c0_2 data = c0_2.EMPTY;

    public c0_2 w() {
        return data;
    }

    /** Clears a header field (the call drops it from the copy the caller builds). */
    public void z() {
    }

    public m3_2 j() {
        return new m3_2(copy());
    }
}
