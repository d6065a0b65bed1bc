package com.valnolio.android.forum.market.favorite.viewmodel

/**
 * 主題追蹤清單 UI 狀態
 */
sealed interface FavoriteUiState {

    /** 載入中 */
    data object Loading : FavoriteUiState

    /** 成功載入資料 */
    data class Success(
        val items: List<FavoriteItemUiState>,
        val hasMore: Boolean = true
    ) : FavoriteUiState

    /** 清單為空 */
    data object Empty : FavoriteUiState

    /** 錯誤狀態 */
    data class Error(val message: String? = null) : FavoriteUiState
}
