/*
 * Mirrors ListingUiState with its own type: loading, a loaded list of topic items, or an error
 * with an optional message.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

sealed interface NewTopicsUiState {
    data object Loading : NewTopicsUiState
    data class Success(val items: List<PopularTopicsTopicsItem>) : NewTopicsUiState
    data class Error(val message: String? = null) : NewTopicsUiState
}
