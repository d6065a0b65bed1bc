// Stand-in for com.google.android.recaptcha.internal.x4_2, the reCAPTCHA SDK's (R8-renamed, not served here) builder of y4_2 (one value).
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class x4_2 extends l0_2 {
    public x4_2(y4_2 message) {
        super(message);
    }

    /** Sets the text value. */
    public void f(String value) {
        ((y4_2) b).text = value;
    }
}
