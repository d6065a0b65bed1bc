/*
 * Models one hot-list row: a wrapped market commodity, or an ad slot identified by an integer
 * type.
 */
package com.valnolio.android.forum.market.hot.viewmodel

import com.valnolio.android.forum.bean.MarketCommodity

/**
 * 熱門頁列表項目
 */
sealed interface HotItemUiState {
    data class Commodity(val data: MarketCommodity) : HotItemUiState

    data class Ad(val type: Int) : HotItemUiState
}
