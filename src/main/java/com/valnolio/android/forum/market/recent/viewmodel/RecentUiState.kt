/*
 * Screen states for the recent list: Loading, Empty, Error with an optional message, or Success
 * holding rows plus whether another page may follow.
 */
package com.valnolio.android.forum.market.recent.viewmodel

sealed interface RecentUiState {
    data object Loading : RecentUiState
    data class Success(
        val items: List<RecentItemUiState>,
        val hasMore: Boolean = true
    ) : RecentUiState
    data class Error(val message: String? = null) : RecentUiState
    data object Empty : RecentUiState
}
