/*
 * Holds everything the market home screen shows: commodity lists, filtered categories and an ad
 * flag. HomeViewModel builds it once per successful response and wraps it in HomeUiState.Success.
 */
package com.valnolio.android.forum.market.home.viewmodel

import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.MarketCategoryCommodities
import com.valnolio.android.forum.bean.MarketCommodity

/**
 * Immutable snapshot of home screen data.
 */
data class HomeData(
    val officialItems: List<MarketCommodity>,
    val categories: List<Category>,
    val newItems: List<MarketCommodity>,
    val hotItems: List<MarketCommodity>,
    val bidItems: List<MarketCommodity>,
    val exchangeItems: List<MarketCommodity>,
    val garminItems: List<MarketCommodity>,
    val categorySections: List<MarketCategoryCommodities>,
    val isShowAd: Boolean,
) {
    /**
     * True when any list has at least one entry. isShowAd is not checked, so an ad flag on its own
     * still leads to the Empty state.
     */
    fun hasContent(): Boolean =
        officialItems.isNotEmpty()
                || categories.isNotEmpty()
                || newItems.isNotEmpty()
                || hotItems.isNotEmpty()
                || bidItems.isNotEmpty()
                || exchangeItems.isNotEmpty()
                || garminItems.isNotEmpty()
                || categorySections.isNotEmpty()
}
