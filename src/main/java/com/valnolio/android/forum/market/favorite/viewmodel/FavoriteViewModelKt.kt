@file:JvmName("FavoriteViewModelKt")

package com.valnolio.android.forum.market.favorite.viewmodel

import com.valnolio.android.forum.market.common.viewmodel.MarketPaginationPolicy

/**
 * 計算 hasMore 狀態（追蹤清單）
 * 使用通用的分頁判斷邏輯，但會先計算現有商品數量
 *
 * @param totalCount API 回傳的總數量
 * @param existingItems 已追蹤的商品列表
 * @param newCommodityCount 從 API 回應中解析出的新商品數量
 * @param currentPage 當前頁碼
 * @param maxPages 最大頁數限制
 * @return 是否還有更多資料
 */
fun calculateHasMoreForFavorite(
    totalCount: Int,
    existingItems: List<FavoriteItemUiState>,
    newCommodityCount: Int,
    currentPage: Int,
    maxPages: Int
): Boolean {
    // A missing or zero count falls back to the page limit: with maxPages = 10, pages 1 to 9
    // report more data and page 10 does not.
    if (totalCount <= 0) {
        // 如果 API 沒有返回 count，使用頁數判斷
        return currentPage < maxPages
    }
    // 計算現有商品數量
    val existingCommodityCount = existingItems.count { it is FavoriteItemUiState.Commodity }
    
    // 使用通用的分頁判斷邏輯
    return MarketPaginationPolicy.hasMoreByTotalCount(
        totalCount = totalCount,
        accumulatedCount = existingCommodityCount + newCommodityCount
    )
}
