/*
 * One row of the bid list: a market commodity, or an ad slot given by its Int type.
 */
package com.valnolio.android.forum.market.bid.viewmodel

import com.valnolio.android.forum.bean.MarketCommodity

sealed interface BidItemUiState {
    data class Commodity(val data: MarketCommodity) : BidItemUiState

    data class Ad(val type: Int) : BidItemUiState
}
