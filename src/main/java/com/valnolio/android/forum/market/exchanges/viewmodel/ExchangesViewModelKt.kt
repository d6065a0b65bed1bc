/*
 * Decides whether another exchanges page should be offered: by the server total when present, by
 * the page cap otherwise.
 */
@file:JvmName("ExchangesViewModelKt")

package com.valnolio.android.forum.market.exchanges.viewmodel

import com.valnolio.android.forum.market.common.viewmodel.MarketPaginationPolicy

fun calculateHasMoreForExchanges(
    totalCount: Int,
    existingItems: List<ExchangesItemUiState>,
    newCommodityCount: Int,
    currentPage: Int,
    maxPages: Int
): Boolean {
    // Ad rows are excluded: a total of 35 with 20 shown and 15 new gives 35, so the result is
    // false.
    if (totalCount > 0) {
        val accumulatedCommodityCount = existingItems.count { it is ExchangesItemUiState.Commodity }
        return MarketPaginationPolicy.hasMoreByTotalCount(
            totalCount,
            accumulatedCommodityCount + newCommodityCount
        )
    }
    // With an unknown total, page 9 of 10 still returns true.
    return currentPage < maxPages
}
