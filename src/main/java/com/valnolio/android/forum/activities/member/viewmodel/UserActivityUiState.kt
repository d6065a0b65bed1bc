/*
 * Models the four states a user-activity screen can be in: loading, empty, an error with an
 * optional message, or success holding the loaded items.
 */
package com.valnolio.android.forum.activities.member.viewmodel

import com.valnolio.android.forum.bean.UserActivity

sealed interface UserActivityUiState {
    data object Loading : UserActivityUiState
    data object Empty : UserActivityUiState
    data class Error(val message: String? = null) : UserActivityUiState
    data class Success(val items: List<UserActivity>) : UserActivityUiState
}
