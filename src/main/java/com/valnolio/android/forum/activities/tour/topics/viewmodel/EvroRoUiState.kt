package com.valnolio.android.forum.activities.tour.topics.viewmodel

/**
 * Immutable UI state models for Tour topic list Compose rendering.
 */
sealed interface EvroRoUiState {
    data object Loading : EvroRoUiState

    data class Success(
        val items: List<EvroRoItemUiState>,
        val hasMore: Boolean,
    ) : EvroRoUiState

    data class Error(
        val message: String? = null,
    ) : EvroRoUiState

    /**
     * Used only when the first page returns no topics or fails the check code; a later page that
     * ends never replaces Success with this.
     */
    data object Empty : EvroRoUiState
}
