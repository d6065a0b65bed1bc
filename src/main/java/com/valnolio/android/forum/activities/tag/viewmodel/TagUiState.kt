/*
 * Represents the tag screen as one of four states: loading, loaded topics with a more-pages flag,
 * nothing found, or a failure.
 */
package com.valnolio.android.forum.activities.tag.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

sealed interface TagUiState {
    data object Loading : TagUiState
    data class Success(val items: List<PopularTopicsTopicsItem>, val hasMore: Boolean = true) : TagUiState
    data object Empty : TagUiState
    data class Error(val message: String? = null) : TagUiState
}
