/*
 * Models the four states the news list screen can show: loading, an error with an optional
 * message, empty, or loaded items.
 */
package com.valnolio.android.forum.activities.news_list.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsNewsItem

sealed interface NewsListUiState {
    data object Loading : NewsListUiState
    data class Error(val message: String? = null) : NewsListUiState
    data object Empty : NewsListUiState
    data class Success(val items: List<PopularTopicsNewsItem>) : NewsListUiState
}
