/*
 * Represents loading as in progress, loaded with CateHomeData, or failed with an optional message.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

sealed interface CateHomeUiState {
    data object Loading : CateHomeUiState
    data class Success(val data: CateHomeData) : CateHomeUiState
    data class Error(val message: String? = null) : CateHomeUiState
}
