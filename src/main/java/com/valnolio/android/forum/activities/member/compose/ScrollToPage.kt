/*
 * Suspends while the pager animates to the given page.
 */
package com.valnolio.android.forum.activities.member.compose

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
