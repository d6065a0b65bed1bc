// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): a retrying fetcher with its state d.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class f8_2 {
    public h8_2 d = h8_2.a;

    /** No error is retried by the stand-in. */
    public boolean isRetriable(Throwable error) {
        return false;
    }
}
