/*
 * Holds a registration screen's state and sends the signup request. A form-level state flow and
 * five per-field state flows are read by validateForm, which writes per-field errors back, and by
 * register, which builds request parameters from the current field values and hands a full or
 * quick signup to ApiClient.execute depending on isFullSignup. Request observers are collected in
 * one CompositeDisposable that onCleared empties, while reset disposes a pending challenge-mode
 * observer, clears the pending flags and clears the submitting flag of a FormState. A one-shot
 * event flow carries recaptcha refresh signals.
 */
package signup.form;

import app.observer.ResponseObserver;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import kotlin.text.StringsKt;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaMode;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaRefreshEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import network.ApiClient;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import subscribers.BaseSubscriber;

import java.util.HashMap;

import sz.k;

public final class RegisterViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Starts at InitialState; reset, register and validateForm act only on FormState values, and
     * formState is its read-only view.
     */
    public final MutableStateFlow _formState;
    public final StateFlow formState;
    public final MutableSharedFlow _events;
    public final SharedFlow events;
    public final CompositeDisposable disposables;
    /**
     * Set only for CHALLENGE-mode requests so reset can dispose an in-flight challenge request.
     */
    public ResponseObserver recaptchaRequest;
    public String challengeId;
    /**
     * Guards register against a second submission; register sets it and, within this class, only
     * reset clears it.
     */
    public boolean isRecaptchaPending;
    public String captchaKey;
    /**
     * Sent as vcode only when non-empty.
     */
    public String verificationCode;
    public boolean shouldRefresh;
    public final MutableStateFlow _usernameState;
    public final StateFlow usernameState;
    public final MutableStateFlow _emailState;
    public final StateFlow emailState;
    public final MutableStateFlow _passwordState;
    public final StateFlow passwordState;
    public final MutableStateFlow _confirmPasswordState;
    public final StateFlow confirmPasswordState;
    public final MutableStateFlow _phoneState;
    public final StateFlow phoneState;
    public boolean isLoading;

    public RegisterViewModel(Application application) {
        super(application);
        MutableStateFlow _formState;
        _formState = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
        this._formState = _formState;
        formState = FlowKt.asStateFlow(_formState);

        MutableSharedFlow eventChannel;
        // Replays the latest event to new collectors with one more buffered slot; under SUSPEND,
        // tryEmit returns false instead of waiting when a slow collector leaves no room.
        eventChannel = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
        _events = eventChannel;
        events = FlowKt.asSharedFlow(eventChannel);
        disposables = new CompositeDisposable();

        MutableStateFlow _usernameState;
        // A null value with mask 3 gives an empty value and no error, so the validators can call
        // length() on every field before any input.
        _usernameState = StateFlowKt.MutableStateFlow(new FormFieldState(null, 3));
        this._usernameState = _usernameState;
        usernameState = FlowKt.asStateFlow(_usernameState);
        
        MutableStateFlow _emailState;
        _emailState = StateFlowKt.MutableStateFlow(new FormFieldState(null, 3));
        this._emailState = _emailState;
        emailState = FlowKt.asStateFlow(_emailState);

        MutableStateFlow _passwordState;
        _passwordState = StateFlowKt.MutableStateFlow(new FormFieldState(null, 3));
        this._passwordState = _passwordState;
        passwordState = FlowKt.asStateFlow(_passwordState);
        MutableStateFlow _confirmPasswordState;
        _confirmPasswordState = StateFlowKt.MutableStateFlow(new FormFieldState(null, 3));
        this._confirmPasswordState = _confirmPasswordState;
        confirmPasswordState = FlowKt.asStateFlow(_confirmPasswordState);

        MutableStateFlow _phoneState;
        _phoneState = StateFlowKt.MutableStateFlow(new FormFieldState(null, 3));
        this._phoneState = _phoneState;
        phoneState = FlowKt.asStateFlow(_phoneState);
    }

    /**
     * One-shot: the flag is cleared before emitting, so repeated calls emit a single
     * RecaptchaRefreshEvent until shouldRefresh is set true again.
     */
    public static final void emitRecaptchaRetry(RegisterViewModel registerViewModel) {
        if (!registerViewModel.shouldRefresh) {
            return;
        }
        registerViewModel.shouldRefresh = false;
        registerViewModel._events.tryEmit(RecaptchaRefreshEvent.INSTANCE);
    }

    @Override
    public final void onCleared() {
        // Disposes every observer register added, cancelling requests still in flight; clear keeps
        // the container usable, unlike dispose.
        disposables.clear();
    }

    public final void reset() {
        // Disposes the challenge-mode observer if one was stored, then forgets it and clears both
        // flags so register can run again.
        BaseSubscriber baseSubscriber = recaptchaRequest;
        if (baseSubscriber != null) {
            baseSubscriber.dispose();
        }
        recaptchaRequest = null;
        isRecaptchaPending = false;
        shouldRefresh = false;

        MutableStateFlow _formState = this._formState;
        Object value = _formState.getValue();

        FormState formState = null;
        if (value instanceof FormState) {
            formState = (FormState) value;
        }

        // Only a FormState is rewritten; any other state is left as is.
        if (formState != null) {
            Object obj;
            do {
                obj = _formState.getValue();
                RegisterState current = (RegisterState) obj;
            } while (!_formState.compareAndSet(obj, FormState.copy(formState,null,0,false,null, 47)));
            return;
        }
    }

    public final void register(final String token, final RecaptchaMode mode) {
        FormState form;
        // A submission already in flight makes this a no-op, as does any state other than
        // FormState.
        if (isRecaptchaPending) {
            return;
        }

        String enterpriseResponse = null;
        MutableStateFlow _formState = this._formState;
        Object obj = _formState.getValue();
        if ((obj instanceof FormState) == false) {
            obj = null;
        }
        
        form = (FormState) obj;
        if (form == null) {
            return;
        }
        String countryId = form.selectedCountryId;
        // Set before the request is built, so a second call returns early until reset runs.
        isRecaptchaPending = true;
        Application context = getApplication();
        AccountController controller = new AccountController(context, 1);

        // Both branches send this f_2.B result as the password entry, not the raw field text.
        String hashResult = com.bumptech.glide.f_2.B(((FormFieldState) _passwordState.getValue()).value);
        String recaptchaResponse = null;
        // The token is routed by mode: CHALLENGE fills recaptcha_id, ENTERPRISE fills
        // recaptcha_enterprise_id, and any other mode sends neither.
        if (mode == RecaptchaMode.CHALLENGE) {
            recaptchaResponse = token;
        }
        if (mode == RecaptchaMode.ENTERPRISE) {
            enterpriseResponse = token;
        }

        // Added to disposables so onCleared disposes it whichever mode was used.
        ResponseObserver observer = new ResponseObserver(10, this, mode, false);
        disposables.add(observer);

        if (mode == RecaptchaMode.CHALLENGE) {
            recaptchaRequest = observer;
        }
        // Full signup posts username, email, password, phone and country code to
        // account/register.php; quick signup sends only phone, country code and password to
        // account/quick_register.php.
        if (form.isFullSignup) {
            final String username = ((FormFieldState) _usernameState.getValue()).value;
            final String email = ((FormFieldState) _emailState.getValue()).value;
            final String phone = ((FormFieldState) _phoneState.getValue()).value;
            final String verificationCode = this.verificationCode;
            final HashMap map = ApiHelper.buildCommonParams(context);
                map.put("username", username);
                map.put("email", email);
                map.put("password", hashResult);
                map.put("phone", phone);
                map.put("phone_country_code", countryId);
                // Optional entries are added only when non-empty; either recaptcha id is paired
                // with recaptcha_action signup.
                if (!TextUtils.isEmpty(verificationCode)) {
                    map.put("vcode", verificationCode);
                }
                if (!TextUtils.isEmpty(recaptchaResponse)) {
                    map.put("recaptcha_id", recaptchaResponse);
                    map.put("recaptcha_action", "signup");
                }
                if (!TextUtils.isEmpty(enterpriseResponse)) {
                    map.put("recaptcha_enterprise_id", enterpriseResponse);
                    map.put("recaptcha_action", "signup");
                }
            // The full and quick paths differ in endpoint and in the code passed to
            // AccountActionRequest, 20 here and 21 below, while the same observer receives either
            // response.
            ApiClient.execute("account/register.php", new RequestWrapper(new AccountActionRequest(controller, context, map, 20)), observer);
        } else {
            final String phone = ((FormFieldState) _phoneState.getValue()).value;
            final String verificationCode = this.verificationCode;
            final HashMap map = ApiHelper.buildCommonParams(context);
            map.put("phone_country_code", countryId);
            map.put("phone", phone);
            map.put("password", hashResult);
                if (!TextUtils.isEmpty(verificationCode)) {
                    map.put("vcode", verificationCode);
                }
                if (!TextUtils.isEmpty(recaptchaResponse)) {
                    map.put("recaptcha_id", recaptchaResponse);
                    map.put("recaptcha_action", "signup");
                }
                if (!TextUtils.isEmpty(enterpriseResponse)) {
                    map.put("recaptcha_enterprise_id", enterpriseResponse);
                    map.put("recaptcha_action", "signup");
                }
            ApiClient.execute("account/quick_register.php", new RequestWrapper(new AccountActionRequest(controller, context, map, 21)), observer);
        }
    }

    /**
     * Returns true only if every checked field passes. Each field's error, or null to clear it, is
     * written back with a compareAndSet loop that rereads the flow until the write lands, so a
     * concurrent value change is kept.
     */
    public final boolean validateForm() {
        Object obj;
        FormState formState;
        MutableStateFlow formState1 = this._formState;
        obj = formState1.getValue();
        formState = null;
        if (obj instanceof FormState) {
            formState = (FormState) obj;
        }
        
        // No FormState means nothing is validated and the form is reported invalid.
        if (formState == null) {
            return false;
        }

        final Context context = getApplication();
        String username = ((FormFieldState) _usernameState.getValue()).value;
        String email = ((FormFieldState) _emailState.getValue()).value;
        String password = ((FormFieldState) _passwordState.getValue()).value;
        String confirmPassword = ((FormFieldState) _confirmPasswordState.getValue()).value;
        String phone = ((FormFieldState) _phoneState.getValue()).value;
        final FormState state = formState;
        String usernameError = null;
        String emailError = null;

        if (state.isFullSignup) {
            // A username is rejected only when empty; no other rule applies to it here.
            if (username.length() == 0) {
                usernameError = context.getString(R.string.new_member_register_username_error);
            }

            // An empty email fails here; otherwise it must fully match Android's EMAIL_ADDRESS
            // pattern.
            if (email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailError = context.getString(R.string.new_member_register_email_invalid);
            }

            String passwordError = validatePassword(password);
            String confirmPasswordError = validateConfirmPassword(password, confirmPassword);
            String phoneError = validatePhone(phone);
            MutableStateFlow mutableStateFlow1 = _usernameState;

            MutableStateFlow usernameState1 = mutableStateFlow1;

            Object value1;
            // The loop body is empty because the condition itself rereads, copies and retries
            // until compareAndSet succeeds.
            while (!mutableStateFlow1.compareAndSet(value1 = usernameState1.getValue(), FormFieldState.copy((FormFieldState) value1, usernameError))) {
            }

            MutableStateFlow emailState1 = _emailState;

            Object value2;
            while (!emailState1.compareAndSet(value2 = emailState1.getValue(), FormFieldState.copy((FormFieldState) value2, emailError))) {
            }

            MutableStateFlow passwordState1 = _passwordState;

            Object value3;
            while (!passwordState1.compareAndSet(value3 = passwordState1.getValue(), FormFieldState.copy((FormFieldState) value3, passwordError))) {
            }

            MutableStateFlow confirmPasswordState1 = _confirmPasswordState;

            Object value4;
            while (!confirmPasswordState1.compareAndSet(value4 = confirmPasswordState1.getValue(), FormFieldState.copy((FormFieldState) value4, confirmPasswordError))) {
            }

            MutableStateFlow phoneState1 = _phoneState;

            Object value5;

            while (!phoneState1.compareAndSet(value5 = phoneState1.getValue(), FormFieldState.copy((FormFieldState) value5, phoneError))) {
            }

            return usernameError == null && emailError == null && passwordError == null && confirmPasswordError == null && phoneError == null;
        } else {
            // Quick signup checks only password, confirmation and phone; any earlier username or
            // email errors stay as they are.
            String passwordError = validatePassword(password);
            String confirmPasswordError = validateConfirmPassword(password, confirmPassword);
            String phoneError = validatePhone(phone);
            MutableStateFlow passwordState1 = _passwordState;

            MutableStateFlow mutableStateFlow1 = passwordState1;

            Object value2;
            while (!passwordState1.compareAndSet(value2 = mutableStateFlow1.getValue(), FormFieldState.copy((FormFieldState) value2, passwordError))) {
            }

            MutableStateFlow confirmPasswordState1 = _confirmPasswordState;


            Object value3;
            while (!confirmPasswordState1.compareAndSet(value3 = confirmPasswordState1.getValue(), FormFieldState.copy((FormFieldState) value3, confirmPasswordError))) {
            }

            MutableStateFlow phoneState1 = _phoneState;
            Object value4;

            while (!phoneState1.compareAndSet(value4 = phoneState1.getValue(), FormFieldState.copy((FormFieldState) value4, phoneError))) {
            }

            return passwordError == null && confirmPasswordError == null && phoneError == null;
        }
    }

    /**
     * An empty password gets the empty-password message. Otherwise, fewer than 8 characters or a
     * hit from the StringsKt.q0 check with a space gets the invalid message. For example, "abc1234" (7
     * characters) is invalid.
     */
    public final String validatePassword(String password) {
        Context context = getApplication();
        if (password.length() == 0) {
            return context.getString(R.string.account_change_password_empty_error);
        }
        // Length counts UTF-16 chars; a space anywhere fails even when long enough, for example
        // "abcd 12345" (10 chars).
        return ((password.length() < 8) || StringsKt.contains(password, " ", false)) ?
                context.getString(R.string.account_change_password_invalid_error) : null;
    }

    public final String validateConfirmPassword(String password, String confirmPassword) {
        // An empty confirmation always fails; otherwise it fails whenever k.b(password,
        // confirmPassword) returns false.
        return (confirmPassword.length() == 0 || !k.b(password, confirmPassword)) ? getApplication().getString(R.string.account_change_password_confirm_error) : null;
    }

    public final String validatePhone(String phone) {
        // An empty phone fails before the pattern check; any non-empty input must fully match
        // Android's PHONE pattern, and the context is fetched only on failure.
        if (phone.length() == 0 || !Patterns.PHONE.matcher(phone).matches()) {
            Context context = getApplication();
            return context.getString(R.string.register_phone_error);
        }
        return null;
    }
}
