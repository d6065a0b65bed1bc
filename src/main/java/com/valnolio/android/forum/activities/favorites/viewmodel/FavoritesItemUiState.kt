/*
 * One row of a favorites list: a topic with its data, a single sort row, or a typed ad.
 */
package com.valnolio.android.forum.activities.favorites.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

sealed interface FavoritesItemUiState {
    data class Topic(val data: PopularTopicsTopicsItem) : FavoritesItemUiState
    data object Sort : FavoritesItemUiState
    data class Ad(val type: Int) : FavoritesItemUiState
}
