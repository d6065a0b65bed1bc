/*
 * Drives the sign-in screen through a StateFlow of SignInUiState values. initialize loads phone
 * country codes into an Input state. login checks the fields, stores the credentials in private
 * fields and hands off to postAuth, which picks phone or email authentication. LoginObserver turns
 * the server reply into TwoFactor, Error or Success. submitTwoFactorCode resends the stored
 * credentials with the code and token, so login must have run earlier on the same instance;
 * lastInputState is shared by initialize, toggleLoginMode, backToInput and clearError.
 */
package com.valnolio.android.forum.activities.signin.viewmodel

import android.app.Application
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.PhoneCountryCodes
import com.valnolio.android.forum.bean.SigninAPI
import com.valnolio.android.forum.bean.TwoAuthMetaBean
import com.valnolio.android.forum.common.BasicTools
import com.valnolio.android.forum.gson.M01GSON
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.Mobile01Activity
import com.valnolio.android.forum.tools.UtilDoUI
import io.reactivex.rxjava3.observers.DisposableObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the sign-in screen.
 *
 * Exposes the screen state as a [StateFlow] of [SignInUiState].
 */
class SignInViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as Initializing until initialize's callback replaces it, and every action that
     * expects Input returns early until then.
     */
    private val _uiState = MutableStateFlow<SignInUiState>(SignInUiState.Initializing)
    val uiState: StateFlow<SignInUiState> = _uiState.asStateFlow()

    // Credentials pending auth (local refs, not UiState data)
    private var pendingPhone: String = ""
    private var pendingEmail: String = ""
    private var pendingPassword: String = ""
    /**
     * The country and mode are captured at login because the later TwoFactor state carries
     * neither, yet the second auth call needs them.
     */
    private var pendingCountryId: String? = null
    private var pendingEmailMode: Boolean = true

    // Preserve Input state across error transitions (for Error→clearError round trip)
    private var lastInputState: SignInUiState.Input = SignInUiState.Input()

    // ── Initialisation ────────────────────────────────────────────────────────

    fun initialize() {
        AccountGetAPIV6(getApplication()).getPhoneCountryCode(object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val countryBean = defaultBean as? PhoneCountryCodes
                val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)
                // A bean that is not PhoneCountryCodes, or any check code other than 200, yields
                // an empty country list, and the screen still moves to Input.
                val countries = if (countryBean != null && checkCode == 200) {
                    (countryBean.codes as List<com.valnolio.android.forum.bean.PhoneCountryCode>?) ?: emptyList()
                } else {
                    emptyList()
                }
                val inputState = SignInUiState.Input(isEmailMode = true, countryCodes = countries)
                lastInputState = inputState
                _uiState.value = inputState
            }
        })
    }

    // ── Input actions ─────────────────────────────────────────────────────────

    fun toggleLoginMode() {
        // Does nothing unless the current state is Input, for example while TwoFactor or Error is
        // showing.
        val state = _uiState.value as? SignInUiState.Input ?: return
        val newState = state.copy(isEmailMode = !state.isEmailMode)
        // This action and initialize update lastInputState, which is what clearError falls back to.
        lastInputState = newState
        _uiState.value = newState
    }

    fun selectCountryCode(countryId: String, phoneCode: Int) {
        val state = _uiState.value as? SignInUiState.Input ?: return
        // The selection lives only in the current state and is not written to lastInputState.
        _uiState.value = state.copy(selectedCountryId = countryId, selectedPhoneCode = phoneCode)
    }

    fun login(email: String, phone: String, password: String, recaptchaToken: String) {
        val state = _uiState.value as? SignInUiState.Input ?: return

        // Email mode checks email and password separately with distinct messages, while phone mode
        // reports one message when either phone or password is empty.
        if (state.isEmailMode) {
            if (TextUtils.isEmpty(email)) {
                _uiState.value = SignInUiState.Error(
                    getApplication<Application>().getString(R.string.login_error_username)
                )
                return
            }
            if (TextUtils.isEmpty(password)) {
                _uiState.value = SignInUiState.Error(
                    getApplication<Application>().getString(R.string.login_error_passwrod)
                )
                return
            }
        } else {
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                _uiState.value = SignInUiState.Error(
                    getApplication<Application>().getString(R.string.login_error_phone)
                )
                return
            }
        }

        // Stored before postAuth because postAuth reads phone, email and password from these
        // fields, not from its arguments.
        pendingPhone = phone
        pendingEmail = email
        pendingPassword = password
        pendingCountryId = state.selectedCountryId
        pendingEmailMode = state.isEmailMode

        if (email.length > 5) {
            BasicTools.setLastEmail(getApplication(), email)
        }

        // The loading flag stays on until LoginObserver or postAuth's fallback replaces the state.
        _uiState.value = state.copy(isLoading = true)
        postAuth(
            authenticatorCode = null,
            twoFactorToken = null,
            recaptchaToken = recaptchaToken,
            countryId = state.selectedCountryId,
            isEmailMode = state.isEmailMode
        )
    }

    // ── Two-factor actions ────────────────────────────────────────────────────

    fun submitTwoFactorCode(code: String) {
        val state = _uiState.value as? SignInUiState.TwoFactor ?: return
        // Any code whose length is not six is ignored with no state change, so "12345" does
        // nothing; the characters themselves are not checked.
        if (code.length != 6) return
        _uiState.value = state.copy(isLoading = true)
        // Sent with the mode and country id used by the login that started the two-factor step.
        postAuth(
            authenticatorCode = code,
            twoFactorToken = state.twoFactorToken,
            recaptchaToken = null,
            countryId = pendingCountryId,
            isEmailMode = pendingEmailMode
        )
    }

    fun backToInput() {
        // Starts a fresh Input that keeps the country list from initialize, but not the selected
        // country.
        _uiState.value = SignInUiState.Input(isEmailMode = true, countryCodes = lastInputState.countryCodes)
    }

    // ── Error recovery ────────────────────────────────────────────────────────

    fun clearError() {
        // Restores the Input saved by initialize or toggleLoginMode, not the one showing when the error
        // occurred, so a country picked with selectCountryCode is lost on this round trip.
        _uiState.value = lastInputState.copy(isLoading = false)
    }

    // ── Private ───────────────────────────────────────────────────────────────

    private fun postAuth(
        authenticatorCode: String?,
        twoFactorToken: String?,
        recaptchaToken: String?,
        countryId: String?,
        isEmailMode: Boolean
    ) {
        // A new observer is created for each call, so each request reports through its own
        // LoginObserver.
        val postAPI = AccountPostAPIV6(getApplication())
        val observer = LoginObserver()

        // The phone path needs phone mode plus a non-empty phone and password; otherwise the email
        // path runs if email and password are set, even in phone mode.
        if (!isEmailMode && !TextUtils.isEmpty(pendingPhone) && !TextUtils.isEmpty(pendingPassword)) {
            postAPI.postPhoneAuth(
                countryId,
                pendingPhone,
                pendingPassword,
                authenticatorCode,
                twoFactorToken,
                recaptchaToken,
                observer
            )
        } else if (!TextUtils.isEmpty(pendingEmail) && !TextUtils.isEmpty(pendingPassword)) {
            postAPI.postEmailAuth(
                pendingEmail,
                pendingPassword,
                authenticatorCode,
                twoFactorToken,
                recaptchaToken,
                observer
            )
        } else {
            // Reached when neither credential pair is complete; the new Input has no country codes
            // and email mode.
            Toast.makeText(getApplication(), R.string.string_login_fail, Toast.LENGTH_LONG).show()
            _uiState.value = SignInUiState.Input(isEmailMode = true)
        }
    }

    // ── Observer ──────────────────────────────────────────────────────────────

    private inner class LoginObserver : DisposableObserver<DefaultMetaBean>() {

        override fun onNext(metaBean: DefaultMetaBean) {
            val checkCode = RetrofitToolsV6.getCheckCode(metaBean)
            if (checkCode != 200) {
                val errorCode = RetrofitToolsV6.getErrorCode(metaBean)
                // Check code 400 with error code 995 and a non-empty JSON body is treated as a
                // two-factor request, and the body is parsed again as TwoAuthMetaBean to read the
                // token.
                if (checkCode == 400 && errorCode == 995 && !TextUtils.isEmpty(metaBean.json)) {
                    // Two-factor required
                    val twoAuth: TwoAuthMetaBean? =
                        M01GSON.getGson().fromJson(metaBean.json, TwoAuthMetaBean::class.java)
                    val token = twoAuth?.response?.twoFactorToken

                    // Phone and email are remembered here already, before the second factor
                    // succeeds.
                    if (!TextUtils.isEmpty(pendingPhone)) {
                        BasicTools.setLastPhone(getApplication(), pendingPhone)
                    }
                    if (!TextUtils.isEmpty(pendingEmail)) {
                        BasicTools.setLastEmail(getApplication(), pendingEmail)
                    }
                    // Without a token the two-factor step cannot start, so the generic failure
                    // message is shown instead.
                    if (!TextUtils.isEmpty(token)) {
                        _uiState.value = SignInUiState.TwoFactor(twoFactorToken = token!!)
                    } else {
                        _uiState.value = SignInUiState.Error(
                            getApplication<Application>().getString(R.string.string_login_fail)
                        )
                    }
                } else {
                    // hasApiError is true only for a non-empty server message; a null message is
                    // replaced by a formatted string with the check code, e.g. 500, while an empty
                    // one stays empty.
                    var errorMsg = RetrofitToolsV6.getErrorMessage(metaBean)
                    val hasApiError = !TextUtils.isEmpty(errorMsg)
                    if (errorMsg == null) {
                        errorMsg = getApplication<Application>()
                            .getString(R.string.string_login_fail_code, checkCode)
                    }
                    _uiState.value = SignInUiState.Error(errorMsg, hasApiError)
                }
                return
            }

            // A 200 reply that is not a SigninAPI changes nothing, so the state stays as it was,
            // still loading.
            if (metaBean is SigninAPI) {
                if (!TextUtils.isEmpty(pendingPhone)) {
                    BasicTools.setLastPhone(getApplication(), pendingPhone)
                }
                if (!TextUtils.isEmpty(pendingEmail)) {
                    BasicTools.setLastEmail(getApplication(), pendingEmail)
                }
                // Sets the shared authReset flag and records the init time before Success is
                // emitted.
                Mobile01Activity.authReset = true
                KeepParamTools.setLastInitTime()
                _uiState.value = SignInUiState.Success(metaBean.response)
            }
        }

        /**
         * Transport or parsing failures end in Error with the exception message, or the generic
         * failure text when the message is null.
         */
        override fun onError(e: Throwable) {
            e.printStackTrace()
            _uiState.value = SignInUiState.Error(
                e.message ?: getApplication<Application>().getString(R.string.string_login_fail)
            )
        }

        /**
         * All state changes happen in onNext or onError, so completion needs no handling.
         */
        override fun onComplete() {}
    }
}
