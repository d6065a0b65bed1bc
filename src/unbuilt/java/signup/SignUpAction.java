/*
 * One Function0 class that serves four sign-up screen actions, chosen by index. 0 closes the
 * screen, 1 submits the form, 2 opens the terms of service page through a VIEW intent, and any
 * other index opens the privacy policy page the same way. Every branch returns Unit. Submission
 * runs two validations, checks the form state for pending work, updates that state, and then asks
 * the reCAPTCHA manager for a SIGNUP token.
 */
package signup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.tools.recaptcha.ActivityHolder;

import app.click.StringCallback;
import app.log.Logger2;

import com.google.android.recaptcha.RecaptchaAction;

import checks.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import signup.form.FormState;
import com.valnolio.android.forum.activities.signup.viewmodel.SignUpViewModel;
import signup.form.RegisterViewModel;

public final class SignUpAction implements Function0 {
    public final int index;
    public final SignUpActivity activity;

    public SignUpAction(SignUpActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        SignUpActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = SignUpActivity.$stable;
                activity.finish();
                return unit;
            case 1:
                SignUpViewModel registerViewModel = activity.viewModel;
                // viewModel is a late-initialized property; reading it before it is set throws an
                // uninitialized-property exception.
                if (registerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // If validateAll fails, only a toast is shown and the form state is not touched.
                if (!registerViewModel.validateAll()) {
                    Toast.makeText(activity, R.string.signup_check_all, Toast.LENGTH_LONG).show();
                    return unit;
                }
                RegisterViewModel registerViewModel2 = activity.viewModel;
                if (registerViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                MutableStateFlow mutableStateFlow = registerViewModel2._formState;
                Object value = mutableStateFlow.getValue();
                FormState formState = value instanceof FormState ? (FormState) value : null;
                // If the flow holds something other than a FormState, the action does nothing.
                if (formState == null) {
                    return unit;
                }
                // The tap is ignored while a submission, a reCAPTCHA request or a refresh is
                // pending, so repeated taps cannot start a second request.
                if (formState.isSubmitting || registerViewModel2.isRecaptchaPending || registerViewModel2.shouldRefresh) {
                    return unit;
                }
                // A second check, validateForm, stores the check-all message in the form state
                // instead of showing a toast.
                if (!registerViewModel2.validateForm()) {
                    Object expected;
                    Context context;
                    do {
                        expected = mutableStateFlow.getValue();
                        context = registerViewModel2.getApplication();
                        context.getClass();
                    } while (!mutableStateFlow.compareAndSet(expected,
                            FormState.copy(formState, null, 0, false, context.getString(R.string.signup_check_all), 31)));
                    return unit;
                }
                Object current;
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, FormState.copy(formState, null, 0, true, null, 15)));
                // The form state is updated before this check, so a missing reCAPTCHA manager ends
                // the action after that update.
                ActivityHolder recaptchaManager = activity.recaptchaTools;
                if (recaptchaManager == null) {
                    return unit;
                }
                // The token result is delivered to a StringCallback built from selector 4 and the
                // activity.
                recaptchaManager.requestToken(new StringCallback(4, activity), RecaptchaAction.SIGNUP);
                return unit;
            case 2:
                int i3 = SignUpActivity.$stable;
                // If starting the viewer fails, for example because no app handles the link, the
                // exception is logged and Unit is still returned.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.forum.example/tos.php")));
                    return unit;
                } catch (Exception e) {
                    Logger2.errorWithCause(e, "開啟服務條款失敗");
                    return unit;
                }
            default:
                int i4 = SignUpActivity.$stable;
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.forum.example/privacy.php")));
                    return unit;
                } catch (Exception e2) {
                    Logger2.errorWithCause(e2, "開啟隱私權政策失敗");
                    return unit;
                }
        }
    }
}
