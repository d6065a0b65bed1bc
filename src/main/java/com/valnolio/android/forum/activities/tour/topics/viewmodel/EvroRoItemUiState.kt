package com.valnolio.android.forum.activities.tour.topics.viewmodel

/**
 * Immutable UI item model for Tour topic list rendering.
 */
sealed interface EvroRoItemUiState {
    data class Topic(
        val id: Long,
        val topicId: Long,
        val title: String,
        val categoryArea: String,
        val imageUrl: String?,
    ) : EvroRoItemUiState

    /**
     * Marker row placed among topics; type selects which ad slot the list renders.
     */
    data class Ad(
        val type: Int,
    ) : EvroRoItemUiState
}
