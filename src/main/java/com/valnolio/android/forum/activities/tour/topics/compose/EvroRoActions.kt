/*
 * Suspending helpers for the topics pager: load a tab through the view model with a false flag,
 * animate to a page, and call back only from page zero.
 */
package com.valnolio.android.forum.activities.tour.topics.compose

import androidx.compose.foundation.pager.PagerState
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoViewModel

internal suspend fun loadTopicsTab(viewModel: EvroRoViewModel, tabIndex: Int) {
    viewModel.loadData(tabIndex, false)
}

internal suspend fun scrollToPage(pagerState: PagerState, pagerIndex: Int) {
    pagerState.animateScrollToPage(pagerIndex)
}

internal suspend fun backIfFirstPage(pagerState: PagerState, onBackClick: () -> Unit) {
    if (pagerState.currentPage == 0) onBackClick()
}
