/*
 * Holds the login form fields and flags, sends the auth request, and exposes results through two
 * flows. uiStateFlow carries state and starts at IdleState; eventFlow carries one-off events.
 * login chooses the phone or email request, builds its parameters and hands a new LoginSubscriber
 * to ApiClient. That subscriber writes back into uiState, eventChannel, isSubmitting,
 * recaptchaRequired and currentSubscriber. cancelRequest and startRecaptchaFallback change the
 * same fields directly, and clearChallengeFlag is the shared way to end a pending challenge.
 */
package login;

import app.account.request.AccountActionRequest;
import app.account.request.AccountController;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import app.api.helper.ApiHelper;

import network.ApiClient;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaCleared;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaMode;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaRetry;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.HashMap;
import java.util.Objects;

import app.forum.popup.RequestWrapper;

import subscribers.BaseSubscriber;

public final class LoginViewModel extends AndroidViewModel {
    public final MutableStateFlow uiState;

    public final StateFlow uiStateFlow;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;

    // Subscriptions
    public final CompositeDisposable disposables;
    /**
     * Set only for CHALLENGE-mode requests. The subscriber clears it when it finishes, if it is
     * still current, and cancelRequest disposes it.
     */
    public LoginSubscriber currentSubscriber;

    public String phone = "";
    public String email = "";
    public String password = "";

    public boolean isSubmitting;

    /**
     * True while a reCAPTCHA challenge is pending. The subscriber or startRecaptchaFallback sets
     * it; clearChallengeFlag and cancelRequest reset it.
     */
    public boolean recaptchaRequired;
    /**
     * Bit 4 of 31 is set, so the country list starts empty; the other values are InputState's
     * defaults.
     */
    public InputState inputState = new InputState(31, null);

    public LoginViewModel(Application application) {
        super(application);
        MutableStateFlow c = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.uiState = c;
        this.uiStateFlow = FlowKt.asStateFlow(c);
        // Replay 1 plus one extra slot means tryEmit never suspends and up to two events can wait
        // for a slow collector. A collector that subscribes late still receives the latest event.
        MutableSharedFlow b = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
        this.eventChannel = b;
        this.eventFlow = FlowKt.asSharedFlow(b);
        this.disposables = new CompositeDisposable();
        application.getClass();
    }

    public static void clearChallengeFlag(LoginViewModel loginViewModel) {
        // Emits RecaptchaCleared only on a change from true to false, so repeated calls send no
        // duplicate events.
        if (loginViewModel.recaptchaRequired) {
            loginViewModel.recaptchaRequired = false;
            loginViewModel.eventChannel.tryEmit(RecaptchaCleared.INSTANCE);
        }
    }

    @Override
    public final void onCleared() {
        // Disposes every subscriber that login added to the composite.
        this.disposables.clear();
    }

    /**
     * Returns the form to idle: the flags are reset and the stored inputState is republished with
     * isLoading false (mask 29 replaces only that field). recaptchaRequired is cleared directly
     * rather than through clearChallengeFlag, so no RecaptchaCleared event is emitted.
     */
    public final void cancelRequest() {
        BaseSubscriber baseSubscriber = this.currentSubscriber;
        if (baseSubscriber != null) {
            baseSubscriber.dispose();
        }
        this.currentSubscriber = null;
        this.isSubmitting = false;
        this.recaptchaRequired = false;
        InputState inputState2 = InputState.copy$default(this.inputState, false, false, null, 0, 29);
        MutableStateFlow mutableStateFlow = this.uiState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(inputState2);
    }

    /**
     * Marks a challenge as required, shows the stored form as loading, and emits RecaptchaRetry
     * carrying the fallback message.
     */
    public final void startRecaptchaFallback() {
        this.isSubmitting = false;
        this.recaptchaRequired = true;
        InputState inputState2 = InputState.copy$default(this.inputState, false, true, null, 0, 29);
        MutableStateFlow mutableStateFlow = this.uiState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(inputState2);
        String string = this.getApplication().getString(R.string.recaptcha_enterprise_fallback);
        RecaptchaRetry recaptchaRetry = new RecaptchaRetry(string);
        this.eventChannel.tryEmit(recaptchaRetry);
    }

    /**
     * str3 is sent as recaptcha_id in CHALLENGE mode and as recaptcha_enterprise_id in ENTERPRISE
     * mode; in any other mode it is dropped. Whenever str3 is sent, recaptcha_action is set to
     * "login". str goes out as authenticator and str2 as two_factor_token, each only when
     * non-empty. str4 is sent as country_code on the phone path only.
     */
    public final void login(String str, String str2, String str3, RecaptchaMode recaptchaMode, String str4, boolean z) {
        Application application = this.getApplication();
        AccountController controller = new AccountController(Objects.requireNonNull(application), 1);
        LoginSubscriber subscriber = new LoginSubscriber(this, recaptchaMode);
        // Registered before the request goes out, so onCleared can dispose it.
        this.disposables.add(subscriber);
        RecaptchaMode recaptchaMode2 = RecaptchaMode.CHALLENGE;
        if (recaptchaMode == recaptchaMode2) {
            this.currentSubscriber = subscriber;
        }
        String recaptchaId = recaptchaMode == recaptchaMode2 ? str3 : null;
        String recaptchaEnterpriseId = recaptchaMode == RecaptchaMode.ENTERPRISE ? str3 : null;

        // The phone path needs z false and a non-empty phone and password. Otherwise the email
        // path is tried with the email and password.
        if (!z && (!TextUtils.isEmpty(this.phone) && !TextUtils.isEmpty(this.password))) {
            String str5 = this.phone;
            String str6 = this.password;
            HashMap params = ApiHelper.buildCommonParams(application);
            params.put("country_code", str4);
            params.put("phone", str5);
            params.put("password", CommonUtils2.encodePassword(str6));
            if (!TextUtils.isEmpty(str)) {
                params.put("authenticator", str);
            }
            if (!TextUtils.isEmpty(recaptchaId)) {
                params.put("recaptcha_id", recaptchaId);
                params.put("recaptcha_action", "login");
            }
            if (!TextUtils.isEmpty(recaptchaEnterpriseId)) {
                params.put("recaptcha_enterprise_id", recaptchaEnterpriseId);
                params.put("recaptcha_action", "login");
            }
            if (!TextUtils.isEmpty(str2)) {
                params.put("two_factor_token", str2);
            }
            ApiClient.execute("account/auth.php", new RequestWrapper(new AccountActionRequest(controller, application, params, 23)), subscriber);
            return;
        }
        if (!TextUtils.isEmpty(this.email) && !TextUtils.isEmpty(this.password)) {
            String str7 = this.email;
            String str8 = this.password;
            HashMap params3 = ApiHelper.buildCommonParams(application);
            params3.put("email", str7);
            params3.put("password", CommonUtils2.encodePassword(str8));
            if (!TextUtils.isEmpty(str)) {
                params3.put("authenticator", str);
            }
            if (!TextUtils.isEmpty(recaptchaId)) {
                params3.put("recaptcha_id", recaptchaId);
                params3.put("recaptcha_action", "login");
            }
            if (!TextUtils.isEmpty(recaptchaEnterpriseId)) {
                params3.put("recaptcha_enterprise_id", recaptchaEnterpriseId);
                params3.put("recaptcha_action", "login");
            }
            if (!TextUtils.isEmpty(str2)) {
                params3.put("two_factor_token", str2);
            }
            ApiClient.execute("account/auth.php", new RequestWrapper(new AccountActionRequest(controller, application, params3, 22)), subscriber);
            return;
        }
        // With neither pair filled in, nothing is sent: a toast reports the failure and the form
        // resets to defaults, with bit 4 of 30 giving an empty country list.
        this.isSubmitting = false;
        Toast.makeText(application, R.string.string_login_fail, Toast.LENGTH_LONG).show();
        InputState inputState2 = new InputState(30, null);
        MutableStateFlow mutableStateFlow = this.uiState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(inputState2);
    }
}
