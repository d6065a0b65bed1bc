// Stand-in for the reCAPTCHA SDK's (not served here) client controller that the decompiled files name
// captcha.CaptchaController; wrapError turns a failure into the error its callers throw. Only the members called
// anywhere in src/unbuilt; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class CaptchaController {
    /** The error thrown for a failed call: reCAPTCHA is not part of this build, the cause is kept. */
    public static RuntimeException wrapError(CaptchaController controller, Throwable cause) {
        return new IllegalStateException("reCAPTCHA is not part of this build", cause);
    }
}
