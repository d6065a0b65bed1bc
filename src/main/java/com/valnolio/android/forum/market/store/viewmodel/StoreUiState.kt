/*
 * Models the store screen's load states: loading, failure, no items, or loaded items.
 */
package com.valnolio.android.forum.market.store.viewmodel

import com.valnolio.android.forum.bean.MarketCommodity

sealed interface StoreUiState {
    data object Loading : StoreUiState
    data class Error(val message: String? = null) : StoreUiState
    data object Empty : StoreUiState
    /**
     * hasMore defaults to true, so Success assumes more pages unless told otherwise.
     */
    data class Success(
        val items: List<MarketCommodity>,
        val hasMore: Boolean = true
    ) : StoreUiState
}
