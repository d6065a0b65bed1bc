// Stand-in for reCAPTCHA Enterprise's RecaptchaAction (not served here): a named action.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public static final RecaptchaAction SIGNUP = new RecaptchaAction("signup");
    /** The SDK's predefined sign-in action (the sign-in submit, app.forum.compose.ComposeLambda kind 15). */
    public static final RecaptchaAction LOGIN = new RecaptchaAction("login");

    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String customAction) {
        return new RecaptchaAction(customAction);
    }

    public String getAction() {
        return action;
    }
}
