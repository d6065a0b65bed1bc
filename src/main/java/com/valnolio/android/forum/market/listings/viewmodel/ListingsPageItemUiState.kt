/*
 * Models each listings page entry as one of three cases: a category mega menu, an ad with an
 * integer type, or one commodity.
 */
package com.valnolio.android.forum.market.listings.viewmodel

import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.MarketCommodity

sealed interface ListingsPageItemUiState {
    data class MegaMenu(
        val categories: List<Category>,
    ) : ListingsPageItemUiState

    data class Ad(
        val type: Int,
    ) : ListingsPageItemUiState

    data class Commodity(
        val data: MarketCommodity,
    ) : ListingsPageItemUiState
}
