// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): a retrying fetcher with its state d and last error b.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class f8_2 {
    public h8_2 d = h8_2.a;
    /** The last error the fetcher kept. */
    public Throwable b;
    /** The session config it fetched (c) and the service holder it fetches with (e). */
    public p3_2 c;
    public Object e;

    /** The time the block took to run; the SDK call is not made in this build. */
    public static Object d(f8_2 fetcher, Object block) {
        throw z6_2.unserved();
    }

    /** No error is retried by the stand-in. */
    public boolean isRetriable(Throwable error) {
        return false;
    }
}
