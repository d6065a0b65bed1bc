package com.valnolio.android.forum.tools.recaptcha;

/**
 * Gap class written from its caller (RegisterViewModel): the event asking the sign-up screen to get
 * a fresh reCAPTCHA token.
 */
public final class RecaptchaRefreshEvent implements RecaptchaListener {
    /**
     * Stateless singleton. Events compare by identity, and one instance serves every send.
     */
    public static final RecaptchaRefreshEvent INSTANCE = new RecaptchaRefreshEvent();

    private RecaptchaRefreshEvent() {
    }
}
