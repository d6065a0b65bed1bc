// Stand-in for com.google.android.recaptcha.internal.i6_2, the reCAPTCHA SDK's (R8-renamed, not served here) device-build
// signal source; f wraps one text value as a y4_2. Only the members called anywhere in src/unbuilt; nothing is sent.
package com.google.android.recaptcha.internal;

public class i6_2 {
    /** The text as one y4_2 value (empty for null). */
    public static y4_2 f(String text) {
        x4_2 builder = y4_2.w();
        builder.f(text == null ? "" : text);
        return (y4_2) builder.d();
    }
}
