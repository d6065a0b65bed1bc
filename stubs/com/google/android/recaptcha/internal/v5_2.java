// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): a guard whose flag a is set once its timed call has succeeded.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class v5_2 {
    public boolean a;
    /** How many attempts its retrying call makes. */
    public int attempts = 1;

    public int d() {
        return attempts;
    }

    /** Stands for the SDK call that gives the z8_2 block for a session; the SDK is not served here. */
    public Object a(p3_2 config) {
        throw new IllegalStateException("reCAPTCHA is not part of this build");
    }
}
