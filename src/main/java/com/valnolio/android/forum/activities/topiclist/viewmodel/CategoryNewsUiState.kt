/*
 * States of a category news list: Loading, Empty, Success with items and whether more pages
 * remain, or Error with an optional message.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

/** 分類新聞列表的 UI 狀態 */
sealed interface CategoryNewsUiState {
    data object Loading : CategoryNewsUiState
    data object Empty : CategoryNewsUiState
    data class Success(
        val items: List<PopularTopicsTopicsItem>,
        val hasMore: Boolean,
    ) : CategoryNewsUiState

    data class Error(val message: String? = null) : CategoryNewsUiState
}
