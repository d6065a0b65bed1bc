/*
 * Models a section's entries as four immutable data classes under one sealed interface, so a when
 * over them can cover every case.
 */
package com.valnolio.android.forum.activities.tour.home.viewmodel

sealed interface TourHomeItemUiState {
    data class Headline(val id: Long, val topicId: Long, val title: String, val imageUrl: String) : TourHomeItemUiState
    data class Category(val id: Long, val title: String) : TourHomeItemUiState
    /**
     * Event alone carries no topicId, unlike Headline and ContentItem.
     */
    data class Event(val id: Long, val title: String, val imageUrl: String) : TourHomeItemUiState
    data class ContentItem(val id: Long, val topicId: Long, val title: String, val imageUrl: String) : TourHomeItemUiState
}
