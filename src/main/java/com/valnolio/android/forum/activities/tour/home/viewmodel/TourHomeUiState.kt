/*
 * Models the screen as exactly one of loading, error, empty, or success with sections.
 */
package com.valnolio.android.forum.activities.tour.home.viewmodel

sealed interface TourHomeUiState {
    data object Loading : TourHomeUiState
    /**
     * The message may be null, and is null when omitted.
     */
    data class Error(val message: String? = null) : TourHomeUiState
    data object Empty : TourHomeUiState
    data class Success(val sections: List<TourHomeSectionUiState>) : TourHomeUiState
}
