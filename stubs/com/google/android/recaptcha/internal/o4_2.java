// Stand-in for com.google.android.recaptcha.internal.o4_2, the reCAPTCHA SDK's (R8-renamed, not served here) builder of q4.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class o4_2 extends l0_2 {
    public o4_2(q4 message) {
        super(message);
    }
}
