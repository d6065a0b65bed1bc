/*
 * An empty interface that declares no methods or constants.
 */
package com.valnolio.android.forum.tools.recaptcha;

public interface RecaptchaListener {
}
