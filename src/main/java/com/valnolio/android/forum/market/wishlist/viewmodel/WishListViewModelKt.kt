/*
 * Decides whether more wish list pages remain, preferring the server total and falling back to a
 * page cap.
 */
@file:JvmName("WishListViewModelKt")

package com.valnolio.android.forum.market.wishlist.viewmodel

import com.valnolio.android.forum.bean.WelveVan
import com.valnolio.android.forum.market.common.viewmodel.MarketPaginationPolicy

fun calculateHasMoreForWishList(
    totalCount: Int,
    existingItems: List<WelveVan>,
    newWishCount: Int,
    currentPage: Int,
    maxPages: Int
): Boolean {
    // Counts of 0 or less use the page-number cap instead.
    return if (totalCount > 0) {
        MarketPaginationPolicy.hasMoreByTotalCount(totalCount, existingItems.size + newWishCount)
    } else {
        currentPage < maxPages
    }
}
