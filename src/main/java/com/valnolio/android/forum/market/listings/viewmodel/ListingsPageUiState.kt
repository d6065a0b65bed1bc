/*
 * Models the whole listings page as one of four states: loading, entries plus a more-items flag,
 * an error with an optional message, or empty.
 */
package com.valnolio.android.forum.market.listings.viewmodel

sealed interface ListingsPageUiState {
    data object Loading : ListingsPageUiState


    data class Success(
        val items: List<ListingsPageItemUiState>,
        val hasMore: Boolean,
    ) : ListingsPageUiState

    data class Error(
        val message: String? = null,
    ) : ListingsPageUiState

    data object Empty : ListingsPageUiState
}
