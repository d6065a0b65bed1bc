/*
 * Models the four states of the wish list screen; Success carries the loaded WelveVan items and a
 * hasMore flag that defaults to true.
 */
package com.valnolio.android.forum.market.wishlist.viewmodel

import com.valnolio.android.forum.bean.WelveVan

sealed interface WishListUiState {

    /** 正在載入清單。 */
    data object Loading : WishListUiState

    /** 載入失敗；[message] 為錯誤訊息。 */
    data class Error(val message: String? = null) : WishListUiState

    /** 清單為空。 */
    data object Empty : WishListUiState

    /**
     * 載入成功。[items] 為心願單清單；
     * [hasMore] 告知是否還有下一頁。
     */
    data class Success(val items: List<WelveVan>, val hasMore: Boolean = true) : WishListUiState
}
