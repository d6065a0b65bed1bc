/*
 * Represents the favorites screen as exactly one of loading, empty, loaded favorites, or an error
 * with an optional message.
 */
package com.valnolio.android.forum.activities.favorites.viewmodel

import com.valnolio.android.forum.bean.Favorite

sealed interface FavoritesControlUiState {
  data object Loading : FavoritesControlUiState

  data object Empty : FavoritesControlUiState

  data class Success(
    val items: List<Favorite>,
  ) : FavoritesControlUiState

  data class Error(
    val message: String? = null,
  ) : FavoritesControlUiState
}
