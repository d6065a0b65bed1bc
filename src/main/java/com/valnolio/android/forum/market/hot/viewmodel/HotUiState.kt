/*
 * Hot-list screen states: loading, accumulated rows with a more-to-load flag, empty, or an error
 * carrying an optional message.
 */
package com.valnolio.android.forum.market.hot.viewmodel

sealed interface HotUiState {
    data object Loading : HotUiState
    data class Success(
        val items: List<HotItemUiState>,
        val hasMore: Boolean = true
    ) : HotUiState

    data object Empty : HotUiState
    data class Error(val message: String? = null) : HotUiState
}
