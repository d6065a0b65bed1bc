/*
 * Receives the outcome of one login request and turns it into state on the owning LoginViewModel.
 * Each callback first frees the view model's currentSubscriber slot if it still points here and
 * clears isSubmitting. It then either publishes a new uiState value or emits a one-off reCAPTCHA
 * event on eventChannel. The uiState value can be an error, a two-factor step, a success, or the
 * form shown as loading. The mode given at construction decides how a 403 with error 998 is
 * handled, and each outcome also sets or clears the view model's recaptchaRequired flag.
 */
package login;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.api.helper.ApiHelper;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SigninAPI;
import com.valnolio.android.forum.bean.TwoAuthMetaBean;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BaseActivity;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaFailure;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaMode;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaRetry;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaVerdict;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Objects;

import resources.StringResUtils;

import app.settings.ui.SettingsCallbacks;

import subscribers.BaseSubscriber;

public final class LoginSubscriber extends BaseSubscriber {
    public final LoginViewModel viewModel;
    /**
     * Mode the request was sent with; when null, onNext skips all reCAPTCHA handling.
     */
    public final RecaptchaMode recaptchaMode;

    public LoginSubscriber(LoginViewModel loginViewModel, RecaptchaMode recaptchaMode) {
        super(1);
        this.viewModel = loginViewModel;
        this.recaptchaMode = recaptchaMode;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        th.getClass();
        LoginViewModel loginViewModel = this.viewModel;
        Application application = loginViewModel.getApplication();
        // Clears the slot only if no newer CHALLENGE request has replaced this subscriber.
        if (loginViewModel.currentSubscriber == this) {
            loginViewModel.currentSubscriber = null;
        }
        loginViewModel.isSubmitting = false;
        RecaptchaMode recaptchaMode = this.recaptchaMode;
        // Outside a pending challenge (not CHALLENGE mode, or no challenge required), the error
        // ends the attempt. The flag is cleared and an ErrorState shows the throwable's message,
        // or the generic login failure string when the throwable has none.
        if (recaptchaMode != RecaptchaMode.CHALLENGE || !loginViewModel.recaptchaRequired) {
            LoginViewModel.clearChallengeFlag(loginViewModel);
            MutableStateFlow mutableStateFlow = loginViewModel.uiState;
            String message = th.getMessage();
            if (message == null) {
                message = StringResUtils.getString(application, R.string.string_login_fail);
            }
            mutableStateFlow.setValue(new ErrorState(message));
            return;
        }
        // During a pending challenge, the form state and challenge flag stay as they are and only
        // a RecaptchaFailure event is emitted. A missing message falls back to the network error
        // string.
        String message2 = th.getMessage();
        if (message2 == null) {
            message2 = StringResUtils.getString(application, R.string.recaptcha_challenge_network_error);
        }
        MutableSharedFlow eventFlow = loginViewModel.eventChannel;
        eventFlow.tryEmit(new RecaptchaFailure(message2));
    }

    @Override
    public final void onNext(Object obj) {
        DefaultMetaBean defaultMetaBean = (DefaultMetaBean) obj;
        defaultMetaBean.getClass();
        LoginViewModel loginViewModel = this.viewModel;
        if (loginViewModel.currentSubscriber == this) {
            loginViewModel.currentSubscriber = null;
        }
        RecaptchaMode recaptchaMode = this.recaptchaMode;
        Context context = loginViewModel.getApplication();
        MutableStateFlow mutableStateFlow = loginViewModel.uiState;
        loginViewModel.isSubmitting = false;
        // Any status other than 200 takes the failure branch. A 200 only changes state when the
        // bean is a SigninAPI.
        int metaStatusCode = ApiHelper.getMetaStatusCode(defaultMetaBean);
        if (metaStatusCode != 200) {
            if (recaptchaMode != null) {
                DefaultMetaBean.MetaBean meta = defaultMetaBean.getMeta();
                // A 403 with error 998 asks for a reCAPTCHA step, chosen by the current mode
                RecaptchaVerdict verdict;
                // Mode ordinal 0 gives REQUIRE_CHALLENGE and ordinal 1 gives RETRY_CHALLENGE. A
                // missing meta, any other meta code or any other error code gives NONE.
                if (meta != null && meta.getCode() == 403) {
                    DefaultMetaBean.MetaBean.ErrorBean error = meta.getError();
                    if (error != null && error.getErrorCode() == 998) {
                        int modeOrdinal = recaptchaMode.ordinal();
                        if (modeOrdinal != 0) {
                            if (modeOrdinal != 1) {
                                SettingsCallbacks.throwUnsupported();
                                return;
                            }
                            verdict = RecaptchaVerdict.RETRY_CHALLENGE;
                        } else {
                            verdict = RecaptchaVerdict.REQUIRE_CHALLENGE;
                        }
                    } else {
                        verdict = RecaptchaVerdict.NONE;
                    }
                } else {
                    verdict = RecaptchaVerdict.NONE;
                }
                // Verdict ordinal 0 skips to the ordinary error handling below. Ordinals 1 and 2
                // both set recaptchaRequired and republish the stored form with isLoading true
                // (mask 29 replaces only that field). Ordinal 1 then emits RecaptchaRetry and
                // ordinal 2 emits RecaptchaFailure, each carrying the server's description.
                int ordinal = verdict.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            SettingsCallbacks.throwUnsupported();
                            return;
                        }
                        loginViewModel.recaptchaRequired = true;
                        InputState inputState = loginViewModel.inputState;
                        InputState copy = InputState.copy$default(inputState, false, true, null, 0, 29);
                        mutableStateFlow.getClass();
                        mutableStateFlow.setValue(copy);
                        String metaDescription = ApiHelper.getMetaDescription(defaultMetaBean);
                        MutableSharedFlow eventFlow = loginViewModel.eventChannel;
                        eventFlow.tryEmit(new RecaptchaFailure(metaDescription));
                        return;
                    }
                    loginViewModel.recaptchaRequired = true;
                    InputState inputState2 = loginViewModel.inputState;
                    InputState copy2 = InputState.copy$default(inputState2, false, true, null, 0, 29);
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(copy2);
                    String metaDescription2 = ApiHelper.getMetaDescription(defaultMetaBean);
                    MutableSharedFlow eventFlow2 = loginViewModel.eventChannel;
                    eventFlow2.tryEmit(new RecaptchaRetry(metaDescription2));
                    return;
                }
            }
            // Every failure not routed to reCAPTCHA ends any pending challenge, which emits
            // RecaptchaCleared if one was set.
            LoginViewModel.clearChallengeFlag(loginViewModel);
            int metaCode = ApiHelper.getMetaCode(defaultMetaBean);
            // Status 400 with code 995 and a non-empty JSON body takes the two-factor path. The
            // body is parsed again with Gson as TwoAuthMetaBean to extract the token; a missing
            // bean or response leaves the token null.
            if (metaStatusCode == 400 && metaCode == 995 && !TextUtils.isEmpty(defaultMetaBean.getJson())) {
                TwoAuthMetaBean twoAuthMetaBean = M01GSON.getGson().fromJson(defaultMetaBean.getJson(), TwoAuthMetaBean.class);
                TwoAuthMetaBean.TwoFactorToken token;
                String twoFactorToken;
                if (twoAuthMetaBean != null && (token = twoAuthMetaBean.getResponse()) != null) {
                    twoFactorToken = token.getTwoFactorToken();
                } else {
                    twoFactorToken = null;
                }
                // The entered phone (lowercased and trimmed) and email are saved before the token
                // is checked, so they persist even when this step then reports a failure.
                if (!TextUtils.isEmpty(loginViewModel.phone)) {
                    context.getClass();
                    String str2 = loginViewModel.phone;
                    if (!TextUtils.isEmpty(str2)) {
                        CommonUtils2.putStringPreference(context, "last_phone", str2.toLowerCase().trim());
                    }
                }
                if (!TextUtils.isEmpty(loginViewModel.email)) {
                    context.getClass();
                    CommonUtils2.saveLastEmail(context, loginViewModel.email);
                }
                // Without a usable token the flow cannot move to the two-factor step, so a null or
                // empty token is reported as a plain login failure.
                if (twoFactorToken == null || twoFactorToken.length() == 0) {
                    context.getClass();
                    String string = context.getString(R.string.string_login_fail);
                    mutableStateFlow.setValue(new ErrorState(Objects.requireNonNull(string)));
                    return;
                }
                mutableStateFlow.setValue(new TwoFactorState(twoFactorToken, false));
                return;
            }
            // The error text is the server's description when there is one. Otherwise it is the
            // failure-with-code string formatted with the status, so status 500 fills in 500.
            String metaDescription3 = ApiHelper.getMetaDescription(defaultMetaBean);
            if (metaDescription3 == null) {
                context.getClass();
                metaDescription3 = context.getString(R.string.string_login_fail_code, Integer.valueOf(metaStatusCode));
                metaDescription3.getClass();
            }
            String metaDescription4 = ApiHelper.getMetaDescription(defaultMetaBean);
            // The recovery option is offered only when the server supplied a non-empty
            // description.
            mutableStateFlow.setValue(new ErrorState(metaDescription3, !TextUtils.isEmpty(metaDescription4)));
            return;
        }
        // A 200 whose bean is not a SigninAPI publishes nothing; isSubmitting is already false by
        // this point.
        if (defaultMetaBean instanceof SigninAPI) {
            LoginViewModel.clearChallengeFlag(loginViewModel);
            if (!TextUtils.isEmpty(loginViewModel.phone)) {
                context.getClass();
                String str3 = loginViewModel.phone;
                if (!TextUtils.isEmpty(str3)) {
                    CommonUtils2.putStringPreference(context, "last_phone", str3.toLowerCase().trim());
                }
            }
            if (!TextUtils.isEmpty(loginViewModel.email)) {
                context.getClass();
                CommonUtils2.saveLastEmail(context, loginViewModel.email);
            }
            int i = BaseActivity.DEFAULT_FLAG;
            // The last-update record is reset before LoginSuccess is published.
            AppConfig.resetLastUpdate();
            Auth response = ((SigninAPI) defaultMetaBean).getResponse();
            mutableStateFlow.setValue(new LoginSuccess(response));
        }
    }
}
