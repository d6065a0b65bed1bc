package com.valnolio.android.forum.market.favorite.viewmodel

import com.valnolio.android.forum.bean.MarketCommodity

/**
 * 主題追蹤項目的密封類型
 */
sealed interface FavoriteItemUiState {
    /**
     * 商品項目
     */
    data class Commodity(val data: MarketCommodity) : FavoriteItemUiState

    /**
     * 廣告項目
     */
    data class Ad(val type: Int) : FavoriteItemUiState
}
