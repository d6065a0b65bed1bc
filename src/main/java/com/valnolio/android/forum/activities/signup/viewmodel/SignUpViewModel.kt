/*
 * Backs a sign-up screen. It holds the screen state and five form fields as state flows, checks
 * each field as it changes, and sends a registration through the account API. init must run first:
 * it keeps the phone, country code and vcode it is given, fills in the phone field, and asks for
 * country codes, and every outcome of that request moves the screen from Loading to Form. Field
 * and country updates only work on the Form state. submitWithRecaptcha checks every field again,
 * marks the form as submitting, and sends a full or quick registration, whose callback either sets
 * Success or writes an error back into the form.
 */
package com.valnolio.android.forum.activities.signup.viewmodel

import android.app.Application
import android.util.Patterns

import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.PhoneCountryCodes
import com.valnolio.android.forum.bean.RegisterRes
import com.valnolio.android.forum.common.BasicTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.AccountGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.Mobile01Activity
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SignUpViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays Loading until the country-code request answers, and methods that need a Form return
     * early while it does.
     */
    private val _uiState = MutableStateFlow<SignUpUiState>(SignUpUiState.Loading)
    val uiState: StateFlow<SignUpUiState> = _uiState.asStateFlow()

    /**
     * Each field keeps its text and an error string, and validateAll replaces only the error with
     * copy.
     */
    private val _username = MutableStateFlow(FormFieldState())
    val username: StateFlow<FormFieldState> = _username.asStateFlow()
    private val _email = MutableStateFlow(FormFieldState())
    val email: StateFlow<FormFieldState> = _email.asStateFlow()
    private val _password = MutableStateFlow(FormFieldState())
    val password: StateFlow<FormFieldState> = _password.asStateFlow()
    private val _passwordConfirm = MutableStateFlow(FormFieldState())
    val passwordConfirm: StateFlow<FormFieldState> = _passwordConfirm.asStateFlow()
    private val _phone = MutableStateFlow(FormFieldState())
    val phone: StateFlow<FormFieldState> = _phone.asStateFlow()

    /**
     * submitWithRecaptcha sets this before validation, so it holds the latest token even when
     * validation then fails.
     */
    var recaptchaToken: String? = null

    /**
     * These come from init: the phone and country code decide isPhoneEditable and
     * isCountryCodeEditable, and the vcode is sent with both kinds of registration.
     */
    private var ownershipPhone: String? = null
    private var ownershipPhoneCountryCode: String? = null
    private var ownershipVCode: String? = null
    /**
     * Makes a repeat call to init, for example when the screen is recreated while this view model
     * lives on, a no-op, so typed fields are not reset and the request is not sent again.
     */
    private var isInitialized = false

    fun init(isFullSignup: Boolean, phone: String?, phoneCountryCode: String?, vcode: String?) {
        if (isInitialized) return
        isInitialized = true
        ownershipPhone = phone
        ownershipPhoneCountryCode = phoneCountryCode
        ownershipVCode = vcode

        // The given phone is stored with no error and is not checked until it is edited or
        // validateAll runs.
        if (!phone.isNullOrEmpty()) {
            _phone.update { FormFieldState(value = phone) }
        }

        loadCountryCodes(isFullSignup, phoneCountryCode)
    }

    /**
     * Each path ends in a Form state, so the screen never stays in Loading, and both fallbacks
     * pick country "1" with phone code 886 and no code list.
     */
    private fun loadCountryCodes(isFullSignup: Boolean, preselectedCountryCode: String?) {
        AccountGetAPIV6(getApplication()).getPhoneCountryCode(object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                // A bean that is not PhoneCountryCodes gives an empty list here instead of failing
                // the cast.
                val codes = (defaultBean as? PhoneCountryCodes)?.phoneCountryCodes ?: emptyList()
                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200) {
                    // Codes are matched by the countryId as a string, so a preselected "5" with no
                    // matching entry still selects "5" but falls back to phone code 886.
                    val countryId = preselectedCountryCode ?: "1"
                    val currentCode = codes.find { it.countryId.toString() == countryId }
                    _uiState.update {
                        SignUpUiState.Form(
                            isFullSignup = isFullSignup,
                            countryCodes = codes,
                            selectedCountryId = countryId,
                            selectedPhoneCode = currentCode?.phoneCode ?: 886
                        )
                    }
                } else {
                    // A non-200 check code takes the same fallback as onError.
                    _uiState.update {
                        SignUpUiState.Form(
                            isFullSignup = isFullSignup,
                            selectedCountryId = "1",
                            selectedPhoneCode = 886
                        )
                    }
                }
            }

            override fun onError(e: Throwable) {
                _uiState.update {
                    SignUpUiState.Form(
                        isFullSignup = isFullSignup,
                        selectedCountryId = "1",
                        selectedPhoneCode = 886
                    )
                }
            }
        })
    }

    /**
     * Each update validates on every change, so an error shows as soon as the value breaks a rule.
     */
    fun updateUsername(value: String) {
        _username.update { FormFieldState(value, validateUsername(value)) }
    }

    fun updateEmail(value: String) {
        _email.update { FormFieldState(value, validateEmail(value)) }
    }

    /**
     * A changed password checks an already-typed confirmation again, so a match can turn into a
     * mismatch, while an empty confirmation is left alone so it shows no error before the user
     * gets there.
     */
    fun updatePassword(value: String) {
        _password.update { FormFieldState(value, validatePassword(value)) }
        val confirmValue = _passwordConfirm.value.value
        if (confirmValue.isNotEmpty()) {
            _passwordConfirm.update { FormFieldState(confirmValue, validatePasswordConfirm(value, confirmValue)) }
        }
    }

    fun updatePasswordConfirm(value: String) {
        val pwd = _password.value.value
        _passwordConfirm.update { FormFieldState(value, validatePasswordConfirm(pwd, value)) }
    }

    fun updatePhone(value: String) {
        _phone.update { FormFieldState(value, validatePhone(value)) }
    }

    /**
     * Ignored unless the form is showing, and copy keeps every other form value.
     */
    fun updateCountry(countryId: String, phoneCode: Int) {
        val form = _uiState.value as? SignUpUiState.Form ?: return
        _uiState.update {
            form.copy(selectedCountryId = countryId, selectedPhoneCode = phoneCode)
        }
    }

    private fun validateUsername(value: String): String? {
        return if (value.isEmpty()) getApplication<Application>().getString(R.string.new_member_register_username_error) else null
    }

    private fun validateEmail(value: String): String? {
        return if (value.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(value).matches())
            getApplication<Application>().getString(R.string.new_member_register_email_invalid) else null
    }

    /**
     * An empty value gets the empty-password message, while fewer than 8 characters or any space
     * gets the invalid message, so "abc 12345" fails even though it is 9 characters long.
     */
    private fun validatePassword(value: String): String? {
        val app = getApplication<Application>()
        return when {
            value.isEmpty() -> app.getString(R.string.account_change_password_empty_error)
            value.length < 8 || value.contains(" ") -> app.getString(R.string.account_change_password_invalid_error)
            else -> null
        }
    }

    /**
     * The confirmation must equal the password exactly, and an empty confirmation always fails
     * even when the password is empty too.
     */
    private fun validatePasswordConfirm(password: String?, confirm: String): String? {
        return if (confirm.isEmpty() || password != confirm) {
            getApplication<Application>().getString(R.string.account_change_password_confirm_error)
        } else null
    }

    /**
     * The whole value must match Android's Patterns.PHONE, not just a part of it.
     */
    private fun validatePhone(value: String): String? {
        return if (value.isEmpty() || !Patterns.PHONE.matcher(value).matches())
            getApplication<Application>().getString(R.string.register_phone_error) else null
    }

    /**
     * Returns false when no form is showing, and runs every relevant check before returning so all
     * errors appear at once. A quick signup checks only the password, confirmation and phone, and
     * leaves any username or email errors as they were.
     */
    fun validateAll(): Boolean {
        val form = _uiState.value as? SignUpUiState.Form ?: return false
        val app = getApplication<Application>()
        val username = _username.value.value
        val email = _email.value.value
        val password = _password.value.value
        val passwordConfirm = _passwordConfirm.value.value
        val phone = _phone.value.value

        if (form.isFullSignup) {
            val unameErr = validateUsername(username)
            val emailErr = validateEmail(email)
            val pwdErr = validatePassword(password)
            val pwdConfErr = validatePasswordConfirm(password, passwordConfirm)
            val phoneErr = validatePhone(phone)
            _username.update { it.copy(error = unameErr) }
            _email.update { it.copy(error = emailErr) }
            _password.update { it.copy(error = pwdErr) }
            _passwordConfirm.update { it.copy(error = pwdConfErr) }
            _phone.update { it.copy(error = phoneErr) }
            return unameErr == null && emailErr == null && pwdErr == null && pwdConfErr == null && phoneErr == null
        } else {
            val pwdErr = validatePassword(password)
            val pwdConfErr = validatePasswordConfirm(password, passwordConfirm)
            val phoneErr = validatePhone(phone)
            _password.update { it.copy(error = pwdErr) }
            _passwordConfirm.update { it.copy(error = pwdConfErr) }
            _phone.update { it.copy(error = phoneErr) }
            return pwdErr == null && pwdConfErr == null && phoneErr == null
        }
    }

    /**
     * The form is captured before validateAll, which changes only the field flows, so the snapshot
     * is still current when it is copied below.
     */
    fun submitWithRecaptcha(token: String) {
        recaptchaToken = token
        val form = _uiState.value as? SignUpUiState.Form ?: return
        if (!validateAll()) {
            // Sets a general message on the form, while each field shows its own error.
            _uiState.update { form.copy(errorMessage = getApplication<Application>().getString(R.string.signup_check_all)) }
            return
        }
        // isSubmitting is cleared only on the error paths, because on success the Form is replaced
        // by Success.
        _uiState.update { form.copy(isSubmitting = true, errorMessage = null) }

        val api = AccountPostAPIV6(getApplication())
        // Only this hash from BasicTools.getMD5 is passed to the API, not the typed password.
        val md5Password = BasicTools.getMD5(_password.value.value)

        // The full call sends username, email, hash, phone, country id, vcode and token, and the
        // quick call leaves out the username and email and puts the country id first.
        if (form.isFullSignup) {
            api.postRegister(
                _username.value.value, _email.value.value, md5Password,
                _phone.value.value, form.selectedCountryId,
                ownershipVCode, token, RegisterCallback()
            )
        } else {
            api.postQuickRegister(
                form.selectedCountryId, _phone.value.value, md5Password,
                ownershipVCode, token, RegisterCallback()
            )
        }
    }

    fun clearError() {
        val form = _uiState.value as? SignUpUiState.Form ?: return
        _uiState.update { form.copy(errorMessage = null) }
    }

    /**
     * The phone can be edited only when init got no phone or an empty one, and the country code
     * follows the same rule below.
     */
    fun isPhoneEditable(): Boolean = ownershipPhone.isNullOrEmpty()

    fun isCountryCodeEditable(): Boolean = ownershipPhoneCountryCode.isNullOrEmpty()

    /**
     * One callback type serves both registration calls, and it is inner so it can update this view
     * model's flows.
     */
    private inner class RegisterCallback : UtilDoUI() {
        override fun onNext(defaultBean: DefaultMetaBean) {
            val res = defaultBean as? RegisterRes
            val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)
            val app = getApplication<Application>()
            // Success needs both a 200 check code and a RegisterRes body, and the auth-reset flag
            // and last init time are set before the state changes.
            if (checkCode == 200 && res != null) {
                val message = res.response
                Mobile01Activity.authReset = true
                KeepParamTools.setLastInitTime()
                _uiState.update { SignUpUiState.Success(message, false) }
            } else {
                // When the API gives no error message, "-1" is put into the formatted error text
                // instead.
                var errStr: String? = "-1"
                val err = RetrofitToolsV6.getErrorMessage(defaultBean)
                if (!err.isNullOrEmpty()) errStr = err
                val errMsg = app.getString(R.string.signup_error_with_message, errStr)
                // Reads the state as it is when the callback runs: an error stays inside a showing
                // form, and otherwise becomes an Error state.
                val form = _uiState.value as? SignUpUiState.Form
                if (form != null) {
                    _uiState.update { form.copy(isSubmitting = false, errorMessage = errMsg) }
                } else {
                    _uiState.update { SignUpUiState.Error(errMsg) }
                }
            }
        }

        override fun onError(e: Throwable) {
            val app = getApplication<Application>()
            val form = _uiState.value as? SignUpUiState.Form
            // Uses the exception's message when there is one, and the generic loading-error string
            // otherwise.
            val err = e.message ?: app.getString(R.string.error_loading_data)
            if (form != null) {
                _uiState.update { form.copy(isSubmitting = false, errorMessage = err) }
            } else {
                _uiState.update { SignUpUiState.Error(err) }
            }
        }
    }
}
