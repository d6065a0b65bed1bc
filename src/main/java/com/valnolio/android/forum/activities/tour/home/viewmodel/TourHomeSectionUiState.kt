/*
 * Models a home section as either a titled content block with its kind and items, or an ad slot.
 */
package com.valnolio.android.forum.activities.tour.home.viewmodel

sealed interface TourHomeSectionUiState {
    data class Content(
        val header: String,
        val type: SectionType,
        val items: List<TourHomeItemUiState>
    ) : TourHomeSectionUiState

    data object Ad : TourHomeSectionUiState
}
