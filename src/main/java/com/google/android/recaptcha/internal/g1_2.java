package com.google.android.recaptcha.internal;

/**
 * Gap class: an R8 outline holder that landed in this package (not reCAPTCHA API). The members
 * here are the data classes' toString() string-building outlines.
 */
public final class g1_2 {

    private g1_2() {
    }

    /** Appends the last value and the closing text, and returns the built string. */
    public static String s(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last value and the closing text, and returns the built string. */
    public static String o(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends four parts in order. */
    public static void x(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
    }

    /** Joins five parts. */
    public static String m(String part1, String part2, String part3, String part4, String part5) {
        return part1 + part2 + part3 + part4 + part5;
    }
}
