/*
 * States for a paged friend list: Loading, Success with users and a hasMore flag that defaults to
 * true, Error with an optional message, and Empty.
 */
package com.valnolio.android.forum.activities.friend.viewmodel

import com.valnolio.android.forum.bean.User

sealed interface FriendUiState {
    data object Loading : FriendUiState
    data class Success(val users: List<User>, val hasMore: Boolean = true) : FriendUiState
    data class Error(val message: String? = null) : FriendUiState
    data object Empty : FriendUiState
}
