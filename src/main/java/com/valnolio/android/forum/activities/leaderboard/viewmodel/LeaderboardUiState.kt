/*
 * Models the four states a leaderboard tab's flow can hold: loading, a list of items, an error
 * with an optional message, or empty.
 */
package com.valnolio.android.forum.activities.leaderboard.viewmodel

import com.valnolio.android.forum.bean.LeaderboardItem

/**
 * 排行榜狀態
 * 定義排行榜四種不同的 UI 狀態
 */
sealed interface LeaderboardUiState {

    data object Loading : LeaderboardUiState

    data class Success(
        val items: List<LeaderboardItem>,
    ) : LeaderboardUiState

    data class Error(
        val message: String? = null,
    ) : LeaderboardUiState

    data object Empty : LeaderboardUiState
}
