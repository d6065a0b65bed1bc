/*
 * Models the home screen as exactly one of loading, loaded data or failure.
 */
package com.valnolio.android.forum.activities.home.viewmodel

sealed interface HomeUiState {
    data object Loading : HomeUiState

    data class Success(val data: HomeData) : HomeUiState

    data class Error(val message: String? = null) : HomeUiState
}
