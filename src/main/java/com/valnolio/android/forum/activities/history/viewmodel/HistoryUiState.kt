/*
 * Screen states for the history list: loading, loaded rows with a more-pages flag, empty, or
 * failure with optional message.
 */
package com.valnolio.android.forum.activities.history.viewmodel

sealed interface HistoryUiState {
    data object Loading : HistoryUiState
    data class Success(
        val items: List<HistoryItemUiState>,
        val hasMore: Boolean = true
    ) : HistoryUiState

    data object Empty : HistoryUiState
    data class Error(val message: String? = null) : HistoryUiState
}
