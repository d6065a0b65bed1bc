// Stand-in for com.google.android.recaptcha.internal.o3_2, the reCAPTCHA SDK's (R8-renamed, not served here) builder of p3_2.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class o3_2 extends l0_2 {
    public o3_2(p3_2 message) {
        super(message);
    }
}
