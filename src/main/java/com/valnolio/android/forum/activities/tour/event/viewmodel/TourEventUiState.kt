/*
 * Models the event list screen as loading, a page-accumulating success with a more flag, empty, or
 * error.
 */
package com.valnolio.android.forum.activities.tour.event.viewmodel

sealed interface TourEventUiState {
    data object Loading : TourEventUiState

    data class Success(
        val items: List<TourEventItemUiState>,
        val hasMore: Boolean
    ) : TourEventUiState

    data object Empty : TourEventUiState

    data class Error(val message: String? = null) : TourEventUiState
}
