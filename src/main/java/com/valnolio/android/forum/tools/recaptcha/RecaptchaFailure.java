package com.valnolio.android.forum.tools.recaptcha;

import java.util.Objects;

/**
 * Gap class written from its callers (the login and sign-up subscribers emit it, the sign-in and
 * sign-up screens show a challenge dialog for it): the server rejected the reCAPTCHA answer; message is the text to show.
 */
public final class RecaptchaFailure implements RecaptchaListener {
    public final String message;

    public RecaptchaFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the messages match, null included. hashCode uses the same field, so the two
        // stay consistent.
        return this == obj || (obj instanceof RecaptchaFailure && Objects.equals(message, ((RecaptchaFailure) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }
}
