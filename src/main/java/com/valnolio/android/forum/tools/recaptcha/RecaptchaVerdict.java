/*
 * Three verdicts: none, a challenge is required, or retry the challenge.
 */
package com.valnolio.android.forum.tools.recaptcha;

public enum RecaptchaVerdict {
    NONE,
    REQUIRE_CHALLENGE,
    RETRY_CHALLENGE
}
