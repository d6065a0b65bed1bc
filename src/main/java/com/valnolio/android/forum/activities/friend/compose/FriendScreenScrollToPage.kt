/*
 * Animates the given pager to targetPage, suspending until the scroll finishes.
 */
package com.valnolio.android.forum.activities.friend.compose

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(
  pagerState: PagerState,
  targetPage: Int
) {
  pagerState.animateScrollToPage(page = targetPage)
}
