// Stand-in for com.google.android.recaptcha.internal.j8_2, the byte accessor of the reCAPTCHA SDK's protobuf copy,
// renamed by the shrinker (reCAPTCHA is not served here). Only what mc.TaggedHolder's reader calls: c reads one byte
// (IndexOutOfBoundsException past the end), a copies the range [start, end) into a new je_2.
package com.google.android.recaptcha.internal;

import java.util.Arrays;

public class j8_2 {
    public byte c(je_2 buffer, int index) {
        return buffer.a[index];
    }

    public je_2 a(je_2 buffer, int start, int end) {
        if (start < 0 || end > buffer.a.length || start > end) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") of " + buffer.a.length);
        }
        return new je_2(Arrays.copyOfRange(buffer.a, start, end));
    }
}
