/*
 * Decides whether the tags list should request another page by passing the total count and loaded
 * commodities to MarketPaginationPolicy.
 */
@file:JvmName("TagsViewModelKt")

package com.valnolio.android.forum.market.tags.viewmodel

import com.valnolio.android.forum.market.common.viewmodel.MarketPaginationPolicy

fun calculateHasMoreForTags(totalCount: Int, accumulatedCommodityCount: Int): Boolean {
    return MarketPaginationPolicy.hasMoreByTotalCount(
        totalCount,
        accumulatedCommodityCount
    )
}
