// Stand-in for com.google.android.recaptcha.internal.l3_2, a message of the reCAPTCHA SDK (R8-renamed, not served here): a wrapper around one s4_2 configuration.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class l3_2 extends t_2 {
    public s4_2 config;

    public static l0_2 w() {
        return new l0_2(new l3_2());
    }

    public void x(s4_2 config) {
        this.config = config;
    }
}
