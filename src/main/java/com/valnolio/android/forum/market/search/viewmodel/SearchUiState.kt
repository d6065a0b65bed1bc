package com.valnolio.android.forum.market.search.viewmodel

import com.valnolio.android.forum.bean.MarketCommodity

/**
 * 搜尋頁面 UI 狀態
 */
sealed interface SearchUiState {
    /** 初始狀態：未搜尋 (尚未輸入關鍵字) */
    data object Idle : SearchUiState

    /** 搜尋中 */
    data object Loading : SearchUiState

    /** 搜尋成功 (有結果) */
    data class Success(val items: List<MarketCommodity>, val hasMore: Boolean = true) : SearchUiState

    /** 搜尋無結果 */
    data object Empty : SearchUiState

    /** 搜尋錯誤 */
    data class Error(val message: String? = null) : SearchUiState
}
