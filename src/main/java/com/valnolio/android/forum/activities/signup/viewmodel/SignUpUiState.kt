package com.valnolio.android.forum.activities.signup.viewmodel

import com.valnolio.android.forum.bean.Auth
import com.valnolio.android.forum.bean.PhoneCountryCode

/**
 * 註冊界面 UI - 統一狀態管理
 */
sealed interface SignUpUiState {
    // 加載中狀態
    data object Loading : SignUpUiState

    // 註冊表單狀態
    data class Form(
        val isFullSignup: Boolean = true,
        val countryCodes: List<PhoneCountryCode> = emptyList(),
        val selectedCountryId: String = "1",
        val selectedPhoneCode: Int = 886,
        val isSubmitting: Boolean = false,
        val errorMessage: String? = null
    ) : SignUpUiState

    // 註冊成功狀態
    data class Success(
        val auth: Auth?,
        val hasForward: Boolean = false
    ) : SignUpUiState

    // 錯誤狀態
    data class Error(
        val message: String
    ) : SignUpUiState
}
