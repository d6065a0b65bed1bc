/*
 * Screen states for the member list, from first load through items, an empty result or an error.
 */
package com.valnolio.android.forum.activities.member.viewmodel

sealed interface MemberFragmentUiState {
    data object Loading : MemberFragmentUiState
    data object Empty : MemberFragmentUiState
    data class Success(val items: List<MemberItemUiState>, val hasMore: Boolean = true) : MemberFragmentUiState
    data class Error(val message: String? = null) : MemberFragmentUiState
}
