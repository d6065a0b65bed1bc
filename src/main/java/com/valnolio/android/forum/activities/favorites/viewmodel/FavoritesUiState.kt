/*
 * States of a favorites screen: loading, empty, error with an optional message, or rows with a
 * has-more flag and a sort type.
 */
package com.valnolio.android.forum.activities.favorites.viewmodel

sealed interface FavoritesUiState {
    data object Loading : FavoritesUiState
    data object Empty : FavoritesUiState
    data class Error(val message: String? = null) : FavoritesUiState
    data class Success(
        val items: List<FavoritesItemUiState>,
        val hasMore: Boolean = true,
        val sortType: String? = null,
    ) : FavoritesUiState
}
