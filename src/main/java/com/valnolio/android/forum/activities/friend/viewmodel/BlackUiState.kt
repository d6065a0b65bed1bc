/*
 * Models the blacklist screen as loading, a loaded user list with a more-pages flag, empty, or an
 * error with an optional message.
 */
package com.valnolio.android.forum.activities.friend.viewmodel

import com.valnolio.android.forum.bean.User

sealed interface BlackUiState {
  data object Loading : BlackUiState

  data class Success(
    val users: List<User>,
    val hasMore: Boolean = true
  ) : BlackUiState

  data object Empty : BlackUiState

  data class Error(
    val message: String? = null
  ) : BlackUiState
}
