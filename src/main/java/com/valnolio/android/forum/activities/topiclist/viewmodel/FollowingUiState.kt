/*
 * Screen states for the following list: loading, the loaded topic items, or an error with an
 * optional message.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

sealed interface FollowingUiState {
    data object Loading : FollowingUiState
    data class Success(val items: List<PopularTopicsTopicsItem>) : FollowingUiState
    data class Error(val message: String? = null) : FollowingUiState
}
