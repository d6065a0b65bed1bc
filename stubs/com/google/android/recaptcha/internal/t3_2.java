// Stand-in for com.google.android.recaptcha.internal.t3_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): the request's signals.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class t3_2 extends t_2 {
    public c0_2 data = c0_2.EMPTY;
    public String key = "";
    public long id;

    public c0_2 w() {
        return data;
    }

    public String x() {
        return key;
    }

    public long y() {
        return id;
    }

    /** Each clears one field of the copy the caller builds. */
    public void E() {
    }

    public void G() {
    }

    public void I() {
    }

    public void K() {
    }

    public s3 j() {
        return new s3(copy());
    }
}
