package com.google.android.recaptcha.internal;

/**
 * Gap class: an R8-merged holder of StringBuilder outlines that the data classes' toString() calls
 * (it only shares the package name with reCAPTCHA; it is not its API). Only the members called.
 */
public final class g1_2 {

    private g1_2() {
    }

    /** Appends the int value and the suffix and returns the text. */
    public static String o(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the boolean value and the suffix and returns the text. */
    public static String s(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value, the next label, the second value and the label after it. */
    public static void x(StringBuilder builder, Object value, String label, Object second, String next) {
        builder.append(value);
        builder.append(label);
        builder.append(second);
        builder.append(next);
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

    /** Folds one object field into a running hash: (hash + value.hashCode()) * multiplier. */
    public static int e(int hash, Object value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends three parts and returns the text. */
    public static String r(StringBuilder builder, String part1, String part2, String part3) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        return builder.toString();
    }
}
