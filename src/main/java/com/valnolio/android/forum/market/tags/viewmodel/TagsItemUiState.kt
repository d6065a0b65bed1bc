/*
 * One grid entry: either a market commodity carrying its data, or an ad with an integer type.
 */
package com.valnolio.android.forum.market.tags.viewmodel

import com.valnolio.android.forum.bean.MarketCommodity

sealed interface TagsItemUiState {
    data class Commodity(val data: MarketCommodity) : TagsItemUiState
    data class Ad(val type: Int) : TagsItemUiState
}
