/*
 * Decides whether the listings feed can load more by passing the server total and the running
 * commodity count to the shared pagination policy.
 */
@file:JvmName("ListingsPageViewModelKt")

package com.valnolio.android.forum.market.listings.viewmodel

import com.valnolio.android.forum.market.common.viewmodel.MarketPaginationPolicy

fun calculateHasMoreForListings(
    totalCount: Int,
    existingItems: List<ListingsPageItemUiState>,
    newCommodityCount: Int
): Boolean {
    // MegaMenu and Ad rows are left out of the count.
    val existingCommodityCount = existingItems.count {
        it is ListingsPageItemUiState.Commodity
    }
    return MarketPaginationPolicy
        .hasMoreByTotalCount(
            totalCount = totalCount,
            accumulatedCount = existingCommodityCount + newCommodityCount
        )
}
