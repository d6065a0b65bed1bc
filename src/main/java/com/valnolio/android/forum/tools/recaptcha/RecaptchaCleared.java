package com.valnolio.android.forum.tools.recaptcha;

/**
 * Gap class written from its caller (LoginViewModel): the event that the reCAPTCHA requirement went
 * away, sent once when it turns from on to off.
 */
public final class RecaptchaCleared implements RecaptchaListener {
    /**
     * Stateless singleton. Events compare by identity, and one instance serves every send.
     */
    public static final RecaptchaCleared INSTANCE = new RecaptchaCleared();

    private RecaptchaCleared() {
    }
}
