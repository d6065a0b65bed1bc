/*
 * Sealed set of states for a tab of message items: loading, a loaded list, an error, or empty;
 * Success also carries paging and in-progress flags.
 */
package com.valnolio.android.forum.activities.messages.viewmodel

import com.valnolio.android.forum.bean.MessageItem

sealed interface MessageTabUiState {
    data object Loading : MessageTabUiState
    data class Success(
        val items: List<MessageItem>,
        val hasMore: Boolean = true,
        val isLoading: Boolean = false
    ) : MessageTabUiState
    data class Error(val message: String? = null) : MessageTabUiState
    data object Empty : MessageTabUiState
}
