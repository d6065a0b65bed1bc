/*
 * Animates the pager to the given page, suspending until that scroll finishes.
 */
package com.valnolio.android.forum.activities.video.compose

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, index: Int) { pagerState.animateScrollToPage(index) }
