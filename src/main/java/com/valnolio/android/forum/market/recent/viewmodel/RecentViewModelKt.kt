/*
 * Decides whether the recent list can request another page, from the server's total count or,
 * without one, from the page cap.
 */
@file:JvmName("RecentViewModelKt")

package com.valnolio.android.forum.market.recent.viewmodel

import com.valnolio.android.forum.market.common.viewmodel.MarketPaginationPolicy

/**
 * 判斷最近查詢列表是否還有下一頁。
 *
 * 規則：
 * - 若總數量（totalCount） > 0：
 *   以「已載入的商品數量」與「totalCount」交由 MarketPaginationPolicy 判斷。
 * - 否則改用 currentPage < maxPages。
 */
fun calculateHasMoreForRecent(
    totalCount: Int,
    existingItems: List<RecentItemUiState>,
    newCommodityCount: Int,
    currentPage: Int,
    maxPages: Int
): Boolean {
    return if (totalCount > 0) {
        // Only Commodity rows are counted, so ad slots never inflate the loaded total.
        val existingCommodityCount = existingItems.count { it is RecentItemUiState.Commodity }
        val loadedCommodityCount = existingCommodityCount + newCommodityCount
        MarketPaginationPolicy.hasMoreByTotalCount(totalCount, loadedCommodityCount)
    } else {
        // Example: with no total count, page 9 of 10 still has more, while page 10 does not.
        currentPage < maxPages
    }
}
