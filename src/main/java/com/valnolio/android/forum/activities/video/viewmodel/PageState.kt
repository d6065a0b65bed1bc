/*
 * Holds mutable paging state: loaded videos, current page starting at 1, more-available and
 * loading flags.
 */
package com.valnolio.android.forum.activities.video.viewmodel

import com.valnolio.android.forum.bean.Video

internal data class PageState(
    val videos: MutableList<Video> = mutableListOf(),
    var page: Int = 1,
    var hasMore: Boolean = true,
    var isLoading: Boolean = false,
)
