/*
 * One row of the member list, either a topic item or an ad slot with its type.
 */
package com.valnolio.android.forum.activities.member.viewmodel

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

sealed interface MemberItemUiState {
    data class Topic(val data: PopularTopicsTopicsItem) : MemberItemUiState
    data class Ad(val type: Int) : MemberItemUiState
}
