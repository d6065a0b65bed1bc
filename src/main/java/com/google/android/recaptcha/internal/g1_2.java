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

    /** e folds one object field into a running hash: (hash + value.hashCode()) * multiplier. */
    public static int e(int hash, Object value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** m joins a data class's toString(): prefix, first value, separator, second value, suffix. */
    public static String m(String prefix, String first, String separator, String second, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
