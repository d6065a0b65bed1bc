/*
 * Closed set of video screen states: loading, loaded videos with a more-pages flag, an error with
 * optional message, or empty.
 */
package com.valnolio.android.forum.activities.video.viewmodel

import com.valnolio.android.forum.bean.Video

sealed interface VideoUiState {
    data object Loading : VideoUiState

    data class Success(
        val videos: List<Video>,
        val hasMore: Boolean = true,
    ) : VideoUiState

    data class Error(
        val message: String? = null,
    ) : VideoUiState

    data object Empty : VideoUiState
}
