// Stand-in for com.google.android.recaptcha.internal.s3, the reCAPTCHA SDK's (R8-renamed, not served here) builder of t3_2.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class s3 extends l0_2 {
    public s3(t3_2 message) {
        super(message);
    }
}
