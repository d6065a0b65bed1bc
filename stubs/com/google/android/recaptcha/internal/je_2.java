// Stand-in for com.google.android.recaptcha.internal.je_2, a byte-array ByteString of the protobuf copy inside the
// reCAPTCHA SDK, renamed by the shrinker (reCAPTCHA is not served here). Only what mc.TaggedHolder's reader uses:
// the backing bytes a.
package com.google.android.recaptcha.internal;

public final class je_2 {
    public final byte[] a;

    public je_2(byte[] a) {
        this.a = a;
    }
}
