/*
 * Animates a pager to a page, suspending until the scroll ends.
 */
package com.valnolio.android.forum.activities.news_list.compose

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.animateToPage(index: Int) {
    animateScrollToPage(index)
}
