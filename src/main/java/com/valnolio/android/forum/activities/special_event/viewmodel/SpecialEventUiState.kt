package com.valnolio.android.forum.activities.special_event.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsNewsItem
import com.valnolio.android.forum.bean.SpecialEventItem

/**
 * Represents the UI state for the Special Event screen.
 */
sealed interface SpecialEventUiState {
    /** Data is being loaded. */
    data object Loading : SpecialEventUiState

    /** An error occurred while loading data. */
    data class Error(val message: String? = null) : SpecialEventUiState

    /** Data was loaded successfully. */
    data class Success(
        val header: SpecialEventItem?,
        val items: List<PopularTopicsNewsItem>
    ) : SpecialEventUiState

    /** There is nothing to show. */
    data object Empty : SpecialEventUiState
}
