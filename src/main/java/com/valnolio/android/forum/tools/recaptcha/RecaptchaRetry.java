package com.valnolio.android.forum.tools.recaptcha;

import java.util.Objects;

/**
 * Gap class written from its callers (the login and sign-up subscribers emit it, the sign-in and
 * sign-up screens show a challenge dialog for it): the server asks for a reCAPTCHA challenge (again); message is the text to show with it.
 */
public final class RecaptchaRetry implements RecaptchaListener {
    public final String message;

    public RecaptchaRetry(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the messages match, null included. A Retry never equals a Failure that has
        // the same text.
        return this == obj || (obj instanceof RecaptchaRetry && Objects.equals(message, ((RecaptchaRetry) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }
}
