/*
 * Kinds of row in a search result list: the category filter header, a topic, or an ad of a given
 * type.
 */
package com.valnolio.android.forum.activities.search.viewmodel

import com.valnolio.android.forum.bean.SearchTopicsItem

sealed interface SearchItemUiState {
    data object CategoryFilter : SearchItemUiState
    data class Topic(val data: SearchTopicsItem) : SearchItemUiState
    data class Ad(val type: Int) : SearchItemUiState
}
