// Stand-in for com.google.android.recaptcha.internal.tb_2, the reCAPTCHA SDK's (R8-renamed, not served here) two text encoders (c, d); encoding answers IllegalStateException.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class tb_2 {
    public static final tb_2 c = new tb_2();
    public static final tb_2 d = new tb_2();

    /** The first length bytes as text; nothing is encoded in this build. */
    public String d(int length, byte[] bytes) {
        throw z6_2.unserved();
    }
}
