/*
 * Models the selected-topics screen as loading, a list of topic items, or an error with an
 * optional message.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

sealed interface SelectedTopicsUiState {
    data object Loading : SelectedTopicsUiState

    data class Success(val items: List<PopularTopicsTopicsItem>) : SelectedTopicsUiState

    data class Error(val message: String? = null) : SelectedTopicsUiState
}
