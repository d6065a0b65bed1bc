// Stand-in for com.google.android.recaptcha.internal.r4, the reCAPTCHA SDK's (R8-renamed, not served here) builder of s4_2.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class r4 extends l0_2 {
    public r4(s4_2 message) {
        super(message);
    }
}
