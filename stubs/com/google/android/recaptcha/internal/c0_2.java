// Stand-in for com.google.android.recaptcha.internal.c0_2, the reCAPTCHA SDK's (R8-renamed, not served here) immutable byte string.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class c0_2 {
    public static final c0_2 EMPTY = new c0_2(new byte[0]);

    private final byte[] bytes;

    private c0_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of length bytes of data from offset. */
    public static c0_2 z(byte[] data, int offset, int length) {
        return new c0_2(Arrays.copyOfRange(data, offset, offset + length));
    }

    /** The number of bytes. */
    public int e() {
        return bytes.length;
    }

    /** A copy of the bytes. */
    public byte[] C() {
        return bytes.clone();
    }

    /** The bytes read as UTF-8 text. */
    public String p() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
