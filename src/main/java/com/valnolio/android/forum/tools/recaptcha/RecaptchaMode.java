/*
 * Two constants naming the enterprise and challenge modes, with no behavior.
 */
package com.valnolio.android.forum.tools.recaptcha;

public enum RecaptchaMode {
    ENTERPRISE,
    CHALLENGE
}
