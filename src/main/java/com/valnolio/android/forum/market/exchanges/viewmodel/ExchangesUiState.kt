/*
 * Screen states for the exchanges list: loading, empty, failure with an optional message, or
 * loaded rows plus whether more pages remain.
 */
package com.valnolio.android.forum.market.exchanges.viewmodel

/**
 * 交換首頁 UI 狀態
 */
sealed interface ExchangesUiState {
    data object Loading : ExchangesUiState
    data object Empty : ExchangesUiState
    data class Success(
        val items: List<ExchangesItemUiState>,
        val hasMore: Boolean = true
    ) : ExchangesUiState
    data class Error(val message: String? = null) : ExchangesUiState
}
