// Stand-in for com.google.android.recaptcha.internal.yf_2, an exception of the reCAPTCHA SDK's reader that
// mc.TaggedHolder throws on a misaligned position, renamed by the shrinker (reCAPTCHA is not served here).
package com.google.android.recaptcha.internal;

public class yf_2 extends Exception {
    public yf_2() {
        super();
    }
}
