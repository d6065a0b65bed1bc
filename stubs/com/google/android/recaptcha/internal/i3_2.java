// Stand-in for com.google.android.recaptcha.internal.i3_2, the reCAPTCHA SDK's (R8-renamed, not served here) builder of j3_2.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class i3_2 extends l0_2 {
    public i3_2(j3_2 message) {
        super(message);
    }
}
