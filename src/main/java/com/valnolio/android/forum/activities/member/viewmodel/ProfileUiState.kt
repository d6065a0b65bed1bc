/*
 * Screen states for a member profile: loading, a loaded ProfileDetail, or an error with optional
 * message.
 */
package com.valnolio.android.forum.activities.member.viewmodel

import com.valnolio.android.forum.bean.ProfileDetail

// UI 狀態定義
sealed interface ProfileUiState {
    data object Loading : ProfileUiState
    data class Success(val profile: ProfileDetail) : ProfileUiState
    data class Error(val message: String? = null) : ProfileUiState
}
