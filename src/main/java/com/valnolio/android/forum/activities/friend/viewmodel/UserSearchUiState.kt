/*
 * States for a user search: Idle, Loading, Success with the found users, Error with an optional
 * message, and Empty.
 */
package com.valnolio.android.forum.activities.friend.viewmodel

import com.valnolio.android.forum.bean.User

sealed interface UserSearchUiState {
    data object Idle : UserSearchUiState
    data object Loading : UserSearchUiState
    data class Success(val users: List<User>) : UserSearchUiState
    data class Error(val message: String? = null) : UserSearchUiState
    data object Empty : UserSearchUiState
}
