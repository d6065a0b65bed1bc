package com.google.android.recaptcha.internal;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.core.os.BundleKt;

import com.evrerio.internal.utility.VponLog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Facade for the renamed R8 outline holder com.google.android.recaptcha.internal.g1_2 (R8 put the app's shared
 * outlines in this class; nothing here belongs to reCAPTCHA). Each member does what its callers show:
 * {@code g} is the tail of an exhaustive {@code when} in a composable (an empty replace group for the
 * unmatched branch, then NoWhenBranchMatchedException for the caller to throw), {@code f} is a one-entry
 * bundleOf, {@code w} logs a message with its value through the Vpon logger, and the rest are string
 * concatenations on a StringBuilder.
 */
public final class g1_2 {
    private g1_2() {}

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

    public static String o(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
