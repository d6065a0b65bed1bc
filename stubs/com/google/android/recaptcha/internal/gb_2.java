// Stand-in for com.google.android.recaptcha.internal.gb_2, the reCAPTCHA SDK's (R8-renamed, not served here) text
// decoder; callers take its instance a and decode with c(text).b(). Nothing is decoded in this build: c() answers
// IllegalStateException.
package com.google.android.recaptcha.internal;

public final class gb_2 {
    public static final gb_2 a = new gb_2();

    /** A decoded value; b() gives its bytes. */
    public static final class Decoded {
        private final byte[] bytes;

        Decoded(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] b() {
            return bytes.clone();
        }
    }

    public Decoded c(String text) {
        throw z6_2.unserved();
    }
}
