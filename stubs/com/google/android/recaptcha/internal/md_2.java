// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the SDK's error mapper: b(cause, fallback) gives the g7_2 to throw.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public final class md_2 {
    private md_2() {
    }

    /** A g7_2 cause is kept; any other cause gives the fallback. */
    public static Object b(Throwable cause, g7_2 fallback) {
        return cause instanceof g7_2 ? cause : fallback;
    }
}
