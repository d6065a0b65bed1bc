package com.valnolio.android.forum.activities.special_event.viewmodel

import com.valnolio.android.forum.bean.SpecialEventItem

/**
 * Represents the UI state for the Special Event list screen.
 */
sealed interface SpecialEventGroupUiState {
    /** Data is being loaded. */
    data object Loading : SpecialEventGroupUiState

    /** An error occurred while loading data. */
    data class Error(val message: String? = null) : SpecialEventGroupUiState

    /** Data was loaded successfully and the list is not empty. */
    data class Success(val items: List<SpecialEventItem>) : SpecialEventGroupUiState

    /** There are no items to show. */
    data object Empty : SpecialEventGroupUiState
}
