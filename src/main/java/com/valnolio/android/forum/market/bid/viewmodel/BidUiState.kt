/*
 * Screen states of the bid list: loading, a list of rows with a flag telling whether more pages
 * remain, an error with an optional message, or empty.
 */
package com.valnolio.android.forum.market.bid.viewmodel

sealed interface BidUiState {
    data object Loading : BidUiState

    data class Success(
        val items: List<BidItemUiState>,
        val hasMore: Boolean = true
    ) : BidUiState

    data class Error(val message: String? = null) : BidUiState

    data object Empty : BidUiState
}
