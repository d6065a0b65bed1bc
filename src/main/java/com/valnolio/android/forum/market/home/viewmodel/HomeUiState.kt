/*
 * The four screen states emitted by HomeViewModel; only Success carries data.
 */
package com.valnolio.android.forum.market.home.viewmodel

sealed interface HomeUiState {
    data object Loading : HomeUiState
    data class Error(val message: String? = null) : HomeUiState
    data class Success(val data: HomeData) : HomeUiState
    data object Empty : HomeUiState
}
