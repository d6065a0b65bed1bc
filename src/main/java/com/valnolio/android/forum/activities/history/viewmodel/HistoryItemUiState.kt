/*
 * One history list row: a wrapped topic item, or an ad slot identified by its type.
 */
package com.valnolio.android.forum.activities.history.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

sealed interface HistoryItemUiState {
    data class Topic(val data: PopularTopicsTopicsItem) : HistoryItemUiState
    data class Ad(val type: Int) : HistoryItemUiState
}
