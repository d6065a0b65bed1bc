/*
 * Models one row of the recent list as either a market commodity or an ad slot of a given type.
 */
package com.valnolio.android.forum.market.recent.viewmodel

import com.valnolio.android.forum.bean.MarketCommodity

sealed interface RecentItemUiState {
    data class Commodity(val data: MarketCommodity) : RecentItemUiState
    data class Ad(val type: Int) : RecentItemUiState
}
