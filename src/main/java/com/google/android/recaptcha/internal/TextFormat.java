package com.google.android.recaptcha.internal;

/**
 * Gap class: R8 outline (not reCAPTCHA API) that data classes' toString() calls. appendAndClose
 * appends the last int field and the closing text and returns the built string.
 */
public final class TextFormat {

    private TextFormat() {
    }

    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
