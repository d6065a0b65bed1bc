package com.google.android.recaptcha.internal;

/**
 * Gap class: an R8-merged holder of StringBuilder outlines that the data classes' toString() calls
 * (it only shares the package name with reCAPTCHA; it is not its API). Only the members called.
 */
public final class g1_2 {

    private g1_2() {
    }

    /** Appends the int value and the suffix and returns the text. */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the boolean value and the suffix and returns the text. */
    public static String appendAndClose(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends value, the next label, the second value and the label after it. */
    public static void appendFour(StringBuilder builder, Object value, String label, Object second, String next) {
        builder.append(value);
        builder.append(label);
        builder.append(second);
        builder.append(next);
    }

    /** Appends four parts in order. */
    public static void appendFour(StringBuilder builder, String part1, String part2, String part3, String part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
    }

    /** Joins five parts. */
    public static String concatFive(String part1, String part2, String part3, String part4, String part5) {
        // A null part prints as "null".
        return part1 + part2 + part3 + part4 + part5;
    }

    /** Folds one object field into a running hash: (hash + value.hashCode()) * multiplier. */
    public static int hashObject(int hash, Object value, int multiplier) {
        // hash comes first and multiplier last, unlike HashCombiner.combine. A null value throws
        // NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends three parts and returns the text. */
    public static String appendAndClose(StringBuilder builder, String part1, String part2, String part3) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        return builder.toString();
    }

    /**
     * The unmatched branch of an exhaustive when in a composable: an empty replace group under the
     * branch's key, then the exception for the caller to throw.
     */
    public static kotlin.NoWhenBranchMatchedException unexpectedState(androidx.compose.runtime.Composer composer, int key, boolean unused) {
        // The start and end with nothing between leave an empty group under key. The boolean
        // argument is not read.
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        // The exception is returned, not thrown, so the caller must throw it.
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** A one-entry bundle (bundleOf(key to value)). */
    public static android.os.Bundle bundleOf(String key, Object value) {
        // The value must be a type Bundle accepts, or bundleOf throws IllegalArgumentException.
        return androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>(key, value));
    }

    /** The number followed by its unit suffix, for example 12 and "k" give "12k". */
    public static String withSuffix(long value, String suffix) {
        // No scaling or space is applied, so 1500 and "m" give "1500m".
        return value + suffix;
    }

    /** The prefix followed by the value. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Logs the message followed by its value under the tag. */
    public static void logWithValue(String message, Object value, com.evrerio.internal.utility.VponLog.Logger2 logger, String tag) {
        logger.verbose(tag, message + value);
    }

    /** Appends the text and the int value and returns the text. */
    public static String appendAndClose(StringBuilder builder, String text, int value) {
        // The text comes before the value here, the reverse of the other int overload.
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    /** A builder holding the three parts, for the caller to go on appending. */
    public static StringBuilder startWithThree(String part1, Object part2, Object part3) {
        StringBuilder builder = new StringBuilder(part1);
        builder.append(part2);
        builder.append(part3);
        return builder;
    }

    /** Appends the text and the closing char and returns the text. */
    public static String appendAndClose(StringBuilder builder, String text, char end) {
        builder.append(text);
        // The char is appended as a character, not as its code, so ')' adds ")".
        builder.append(end);
        return builder.toString();
    }
}
