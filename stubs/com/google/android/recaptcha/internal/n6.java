// Stand-in for com.google.android.recaptcha.internal.n6, a signal fetcher of the reCAPTCHA SDK (R8-renamed, not served here).
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public class n6 {
    /** The weight the fetch is scheduled with. */
    public int b() {
        return 0;
    }

    /** The fetch block for the given signals; nothing is collected or sent in this build. */
    public Object e(t3_2 signals) {
        throw new IllegalStateException("reCAPTCHA is not part of this build");
    }
}
