/*
 * Handles a String result by choosing one of five reCAPTCHA follow-ups from an integer code fixed
 * at construction, and never reads the string. Codes 0 to 2 ask an editor or fragment to show a
 * reCAPTCHA prompt and turn sending off when that call returns false. Code 3 and every other code
 * start a fallback on the sign-in or sign-up view model, but only while that activity is neither
 * finishing nor destroyed. The target must match its code, otherwise the cast throws
 * ClassCastException.
 */
package app.click;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaRetry;

import kotlinx.coroutines.flow.MutableSharedFlow;
import app.messages.fragment.WebViewMessagesFragment;
import kotlin.jvm.internal.Intrinsics;

import login.LoginViewModel;

import com.valnolio.android.forum.activities.signup.viewmodel.SignUpViewModel;

/**
 * Callback that ignores its result, delegating to a captured target.
 */
public final class StringCallback {

    /**
     * Codes 0 to 3 have their own branches. Any other value is treated as the sign-up case.
     */
    public final int actionCode;
    public final Object target;

    public StringCallback(int actionCode, Object target) {
        this.actionCode = actionCode;
        this.target = target;
    }

    /**
     * None of the branches read result; only the call itself matters.
     */
    public final void onResult(String result) {
        switch (actionCode) {
            case 0:
                {
                    MessageEditorActivity activity = (MessageEditorActivity) target;
                    // The prompt is asked for with a null argument. Sending is turned off only
                    // when the call returns false; a true return leaves the sending flag unchanged
                    // here.
                    if (!activity.showRecaptchaDialog(null)) {
                        activity.setSending(false);
                    }
                    return;
                }

            case 1:
                {
                    com.valnolio.android.forum.activities.messages.MessageEditorActivity activity = (com.valnolio.android.forum.activities.messages.MessageEditorActivity) target;
                    // This editor class comes from the messages package and uses
                    // showRecaptchaChallenge instead, with the same false-return handling.
                    if (!activity.showRecaptchaChallenge(null)) {
                        activity.setSending(false);
                    }
                    return;
                }

            case 2:
                {
                    WebViewMessagesFragment fragment = (WebViewMessagesFragment) target;
                    if (!fragment.showRecaptchaDialog(null)) {
                        fragment.setSending(false);
                    }
                    return;
                }

            case 3:
                {
                    SignInActivity activity = (SignInActivity) target;
                    // The checks keep the view model untouched once the screen is finishing or
                    // destroyed. In that case the callback does nothing.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        LoginViewModel loginViewModel = activity.viewModel;
                        if (loginViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        loginViewModel.startRecaptchaFallback();
                    }
                    return;
                }

            default:
                {
                    SignUpActivity signUpActivity = (SignUpActivity) target;
                    if (!signUpActivity.isFinishing() && !signUpActivity.isDestroyed()) {
                        SignUpViewModel model = signUpActivity.viewModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Sending is cleared and the fallback flag is set before the event is
                        // emitted, so collectors see the updated state when they receive
                        // RecaptchaRetry.
                        model.sending = false;
                        model.usingFallback = true;
                        MutableSharedFlow events = model._events;
                        Context context = model.getApplication();
                        String fallbackReason = context.getString(R.string.recaptcha_enterprise_fallback);
                        // tryEmit does not suspend. Its boolean result is ignored, so if the flow
                        // cannot take the event right away, the event is not delivered.
                        events.tryEmit(new RecaptchaRetry(fallbackReason));
                    }
                    return;
                }
        }
    }
}
