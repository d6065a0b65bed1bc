/*
 * Decides whether the bid list can load another page. With a positive totalCount, it checks that
 * total against the loaded commodity rows (ad rows are not counted) through
 * MarketPaginationPolicy. Otherwise it allows more pages only while currentPage is below maxPages.
 */
@file:JvmName("BidViewModelKt")

package com.valnolio.android.forum.market.bid.viewmodel

import com.valnolio.android.forum.market.common.viewmodel.MarketPaginationPolicy

internal fun calculateHasMoreForBid(
    totalCount: Int,
    existingItems: List<BidItemUiState>,
    newCommodityCount: Int,
    currentPage: Int,
    maxPages: Int
): Boolean {
    return if (totalCount > 0) {
        val existingCommodityCount = existingItems.count { it is BidItemUiState.Commodity }
        MarketPaginationPolicy.hasMoreByTotalCount(totalCount, existingCommodityCount + newCommodityCount)
    } else {
        currentPage < maxPages
    }
}
