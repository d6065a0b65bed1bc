package com.google.android.recaptcha.internal;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.core.os.BundleKt;

import com.evrerio.internal.utility.VponLog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Gap class: an R8-merged holder of StringBuilder outlines that the data classes' toString() calls
 * (it only shares the package name with reCAPTCHA; it is not its API). Only the members called. R8 put the
 * app's other shared outlines here too: {@code g} ends an exhaustive {@code when} in a composable (an empty
 * replace group, then NoWhenBranchMatchedException for the caller to throw), {@code f} is a one-entry bundleOf,
 * {@code w} logs a message with its value through the Vpon logger.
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

    /** The unmatched branch of a when over a sealed state: startReplaceGroup(key) + endReplaceGroup(), then the exception. */
    public static NoWhenBranchMatchedException g(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static Bundle f(String key, Object value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }

    public static String k(long value, String suffix) {
        return value + suffix;
    }

    public static String l(String prefix, Object value) {
        return prefix + value;
    }

    public static String m(Object a, Object b, Object c, Object d, Object e) {
        return "" + a + b + c + d + e;
    }

    public static void w(String message, Object value, VponLog.Logger2 logger, String tag) {
        logger.verbose(tag, message + value);
    }

    public static String r(StringBuilder builder, Object a, Object b, Object c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static void x(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String q(StringBuilder builder, String text, int value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static StringBuilder t(String a, Object b, Object c) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        return builder;
    }

    public static String p(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
