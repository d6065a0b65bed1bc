/*
 * Animates the given pager state to a page, suspending until the scroll animation ends.
 */
package com.valnolio.android.forum.activities.bonus.compose

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(
    pagerState: PagerState,
    page: Int
) {
    pagerState.animateScrollToPage(page)
}
