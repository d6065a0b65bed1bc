package com.valnolio.android.forum.market.listings.compose

import androidx.compose.foundation.pager.PagerState

/**
 * Animates [pagerState] to the page at [index], using the default offset and
 * animation spec.
 */
internal suspend fun scrollToPage(pagerState: PagerState, index: Int) {
    // Suspends until the animation ends, so callers in a coroutine resume only after the pager
    // settles on index.
    pagerState.animateScrollToPage(index)
}
