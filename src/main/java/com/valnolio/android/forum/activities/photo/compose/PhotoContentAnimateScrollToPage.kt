/*
 * Builds a suspend block that, once launched in a coroutine scope, animates the given pager to
 * page index.
 */
package com.valnolio.android.forum.activities.photo.compose

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal fun PhotoContentAnimateScrollToPage(
    index: Int,
    pagerState: PagerState,
): suspend CoroutineScope.() -> Unit {
    return {
        pagerState.animateScrollToPage(index)
    }
}
