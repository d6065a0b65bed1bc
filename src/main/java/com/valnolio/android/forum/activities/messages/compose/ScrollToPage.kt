/*
 * Suspends while the pager animates to the given page, so it must be called from a coroutine.
 */
package com.valnolio.android.forum.activities.messages.compose

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(pagerState: PagerState, index: Int) {
    pagerState.animateScrollToPage(index)
}
