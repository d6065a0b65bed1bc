/*
 * Whole-screen state: loading, a loaded item list with paging flags, an error with an optional
 * message, or empty.
 */
package com.valnolio.android.forum.market.tags.viewmodel

sealed interface TagsUiState {
    data object Loading : TagsUiState

    /**
     * The defaults describe a fresh page: more may follow, no append is running and no append
     * error is set.
     */
    data class Success(
        val items: List<TagsItemUiState>,
        val hasMore: Boolean = true,
        val isAppending: Boolean = false,
        val appendError: String? = null,
    ) : TagsUiState

    data class Error(val message: String? = null) : TagsUiState

    data object Empty : TagsUiState
}
