package com.google.android.recaptcha.internal;

/**
 * Gap class: an R8 outline holder that landed in this package (not reCAPTCHA API). Members here
 * are the data classes' toString() string-building outlines.
 */
public final class TextFormat {

    private TextFormat() {
    }

    /** Appends the last value and the closing text, and returns the built string. */
    public static String appendAndClose(StringBuilder builder, boolean value, String suffix) {
        // A boolean is appended as the text true or false.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the last int value and the closing text, and returns the built string. */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Joins the text and the int value that follows it. */
    public static String concat(String prefix, int value) {
        // For example, concat("page ", 3) gives "page 3".
        return prefix + value;
    }

    /**
     * R8's outline of Kotlin's bundleOf(key to value) (androidx.core.os.BundleKt); written
     * from its caller promotion/PromotionsAction.
     */
    public static android.os.Bundle bundleOf(String key, String value) {
        // The result is a Bundle with one String entry under key.
        return androidx.core.os.BundleKt.bundleOf(new kotlin.Pair(key, value));
    }

    /**
     * Logs the message text joined with the value, at verbose level under the tag (the Vpon Open
     * Measurement controllers' "... fail, IllegalArgumentException:" + message outline; AbsOmController
     * logs the same join inline with verbose).
     */
    public static int logWithValue(String prefix, String value,
            com.evrerio.internal.utility.VponLog.Logger2 logger, String tag) {
        // No separator goes between prefix and value, and a null value shows as "null". The
        // logger's return value is passed back.
        return logger.verbose(tag, prefix + value);
    }
}
