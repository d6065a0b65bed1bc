/*
 * Animates a pager to a fixed page; the call suspends, so it must run in a coroutine.
 */
package com.valnolio.android.forum.activities.bonus_topics.compose

import androidx.compose.foundation.pager.PagerState

internal class BonusTopicsScrollToPage(
    private val pagerState: PagerState,
    private val index: Int
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(index)
    }
}
