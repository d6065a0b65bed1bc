/*
 * Represents the recommendations screen's state as loading, a loaded topic list, or an error with
 * an optional message.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

sealed interface RecommendationsUiState {
    data object Loading : RecommendationsUiState
    data class Success(val items: List<PopularTopicsTopicsItem>) : RecommendationsUiState
    data class Error(val message: String? = null) : RecommendationsUiState
}
