/*
 * States of the notes list: loading, empty, loaded items plus whether more pages may follow, or a
 * failure with an optional message.
 */
package com.valnolio.android.forum.activities.note.viewmodel

import com.valnolio.android.forum.bean.Note

sealed interface NotesUiState {

    data object Loading : NotesUiState

    data object Empty : NotesUiState

    data class Success(
        val items: List<Note>,
        val hasMore: Boolean = true
    ) : NotesUiState

    data class Error(
        val message: String? = null
    ) : NotesUiState
}
