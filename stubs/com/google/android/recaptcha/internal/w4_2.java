// Stand-in for com.google.android.recaptcha.internal.w4_2, the reCAPTCHA SDK's (R8-renamed, not served here) builder of z4_2 (a list of y4_2 values).
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class w4_2 extends l0_2 {
    public w4_2(z4_2 message) {
        super(message);
    }

    /** Appends the given y4_2 values. */
    public void f(Iterable<?> values) {
        for (Object value : values) {
            ((z4_2) b).y((y4_2) value);
        }
    }
}
