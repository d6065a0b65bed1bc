// Stand-in for com.google.android.recaptcha.internal.m3_2, the reCAPTCHA SDK's (R8-renamed, not served here) builder of n3_2.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class m3_2 extends l0_2 {
    public m3_2(n3_2 message) {
        super(message);
    }
}
