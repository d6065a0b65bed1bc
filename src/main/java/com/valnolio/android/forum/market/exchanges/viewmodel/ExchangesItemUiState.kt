/*
 * Each exchanges list row is either a market commodity or an ad slot identified by its integer
 * type.
 */
package com.valnolio.android.forum.market.exchanges.viewmodel

import com.valnolio.android.forum.bean.MarketCommodity

/**
 * 交換首頁商品/廣告項目 UI 狀態
 */
sealed interface ExchangesItemUiState {
    data class Commodity(val data: MarketCommodity) : ExchangesItemUiState
    data class Ad(val type: Int) : ExchangesItemUiState
}
