// Stand-in for com.google.android.recaptcha.internal.cb_2, the reCAPTCHA SDK's (R8-renamed, not served here) key hasher;
// callers take its instance e and hash with c(). Nothing is hashed in this build: c() answers IllegalStateException.
package com.google.android.recaptcha.internal;

public final class cb_2 {
    public static final cb_2 e = new cb_2();

    public Object c(Object key) {
        throw z6_2.unserved();
    }
}
