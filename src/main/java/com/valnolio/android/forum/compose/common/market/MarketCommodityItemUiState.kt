/*
 * Models each market grid cell as either a commodity carrying its data or an ad with an integer
 * type.
 */
package com.valnolio.android.forum.compose.common.market

import com.valnolio.android.forum.bean.MarketCommodity

sealed interface MarketCommodityItemUiState {

    data class Commodity(
        val data: MarketCommodity,
    ) : MarketCommodityItemUiState

    data class Ad(
        val type: Int,
    ) : MarketCommodityItemUiState
}
