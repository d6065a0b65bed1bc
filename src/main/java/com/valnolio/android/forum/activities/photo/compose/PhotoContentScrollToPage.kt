/*
 * Builds a suspend block that moves the given pager straight to page index, without animation.
 */
package com.valnolio.android.forum.activities.photo.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal fun PhotoContentScrollToPage(
    index: Int,
    pagerState: PagerState,
): suspend CoroutineScope.() -> Unit {
    return {
        pagerState.scrollToPage(index)
    }
}
