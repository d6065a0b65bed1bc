/*
 * Models the sign-in screen as one of five states: initializing, form input, a two-factor step,
 * success or error. Because the interface is sealed, a `when` over these states can be exhaustive.
 */
package com.valnolio.android.forum.activities.signin.viewmodel

import com.valnolio.android.forum.bean.Auth
import com.valnolio.android.forum.bean.PhoneCountryCode

sealed interface SignInUiState {
    data object Initializing : SignInUiState 
    
    /**
     * The defaults start in email mode, not loading, with no country codes loaded yet.
     */
    data class Input(
        val isEmailMode: Boolean = true,
        val isLoading: Boolean = false,
        val countryCodes: List<PhoneCountryCode> = emptyList(),
        val selectedCountryId: String = "1",
        val selectedPhoneCode: Int = 886
    ) : SignInUiState
    
    data class TwoFactor(
        val twoFactorToken: String,
        val isLoading: Boolean = false
    ) : SignInUiState
    
    /**
     * Auth is nullable, so a success state may carry no auth data.
     */
    data class Success(val auth: Auth?) : SignInUiState
    
    data class Error(
        val message: String,
        val showRecoveryOption: Boolean = false
    ) : SignInUiState
}
