/*
 * Decides whether the hot list has more pages by passing the total and accumulated commodity
 * counts to the shared market pagination policy.
 */
@file:JvmName("HotViewModelKt")

package com.valnolio.android.forum.market.hot.viewmodel

import com.valnolio.android.forum.market.common.viewmodel.MarketPaginationPolicy

fun calculateHasMoreForHot(totalCount: Int, accumulatedCommodityCount: Int): Boolean {
    return MarketPaginationPolicy.hasMoreByTotalCount(totalCount, accumulatedCommodityCount)
}
