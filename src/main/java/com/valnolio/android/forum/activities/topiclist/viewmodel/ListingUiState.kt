/*
 * States ListingViewModel publishes through uiState: loading, a loaded topic list, or an error
 * with an optional message.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

sealed interface ListingUiState {
    data object Loading : ListingUiState
    data class Success(val items: List<PopularTopicsTopicsItem>) : ListingUiState
    data class Error(val message: String? = null) : ListingUiState
}
