/*
 * Treats a backward overscroll on the pager's first page as a back action.
 */
package com.valnolio.android.forum.activities.member.compose

import androidx.compose.foundation.pager.PagerState

/**
 * 在第一頁繼續往前滑動時返回上一頁(Swipe Back)
 */
fun handleBackSwipe(
    pagerState: PagerState,
    onBackClick: () -> Unit
) {
    // E.g. offset -0.4 on page 0 triggers back, while -0.2 does not.
    if (pagerState.currentPage == 0 &&
        pagerState.currentPageOffsetFraction < -0.3f
    ) {
        onBackClick()
    }
}
