/*
 * Four states of one month's bonus topic list: loading, loaded items, an error with an optional
 * message, or nothing found.
 */
package com.valnolio.android.forum.activities.bonus_topics.viewmodel

import com.valnolio.android.forum.bean.TopicBean

sealed interface BonusTopicsUiState {
    data object Loading : BonusTopicsUiState
    data class Success(val items: List<TopicBean>) : BonusTopicsUiState
    data class Error(val message: String? = null) : BonusTopicsUiState
    data object Empty : BonusTopicsUiState
}
