package com.valnolio.android.forum.activities.bonus.compose

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager to the page at [index].
 */
internal class BonusRouteScrollToPage(val pagerState: PagerState, val index: Int)
{
	
	/**
	 * Suspends until the scroll animation finishes; call it from a coroutine.
	 */
	suspend operator fun invoke()
	{
		pagerState.animateScrollToPage(index)
	}
}
