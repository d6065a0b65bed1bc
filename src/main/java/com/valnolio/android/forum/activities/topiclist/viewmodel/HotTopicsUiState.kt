package com.valnolio.android.forum.activities.topiclist.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

/**
 * States a hot-topics screen can be in: loading, a list of items, or an error with an optional
 * message.
 */
sealed interface HotTopicsUiState {
    data object Loading : HotTopicsUiState
    data class Success(val items: List<PopularTopicsTopicsItem>) : HotTopicsUiState
    data class Error(val message: String? = null) : HotTopicsUiState
}
