package com.google.android.recaptcha.internal;

/**
 * Gap class: R8-merged outline helpers (not reCAPTCHA API) that data classes' toString() calls.
 * s appends the last boolean field and the closing text and returns the built string.
 */
public final class g1_2 {

    private g1_2() {
    }

    public static String s(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
