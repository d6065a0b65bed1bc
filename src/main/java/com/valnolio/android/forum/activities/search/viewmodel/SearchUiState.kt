package com.valnolio.android.forum.activities.search.viewmodel

/**
 * Screen states for a search. Success carries the rendered rows and whether more pages may follow,
 * and Error and Empty carry an optional message.
 */
sealed interface SearchUiState {
    data object Loading : SearchUiState
    data class Success(
        val items: List<SearchItemUiState>,
        val hasMore: Boolean = true
    ) : SearchUiState
    data class Error(val message: String? = null) : SearchUiState
    data class Empty(val message: String? = null) : SearchUiState
}
