/*
 * The four states HeroViewModel publishes: loading, a topic list, an error with an optional
 * message, or empty.
 */
package com.valnolio.android.forum.activities.hero.viewmodel

import com.valnolio.android.forum.bean.Topic

sealed interface HeroUiState {
    data object Loading : HeroUiState
    data class Success(val topics: List<Topic>) : HeroUiState
    data class Error(val message: String? = null) : HeroUiState
    data object Empty : HeroUiState
}
