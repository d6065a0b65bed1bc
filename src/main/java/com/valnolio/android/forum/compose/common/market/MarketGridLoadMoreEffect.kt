/*
 * Watches a lazy grid's layout and calls onLoadMore once the user has scrolled to within the last
 * four items. A snapshot flow recomputes position values on every layout change and keeps only
 * near-end states. It then ignores repeats until the item count or the scrolled flag changes.
 */
package com.valnolio.android.forum.compose.common.market

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Composable
fun MarketGridLoadMoreEffect(
    gridState: LazyGridState,
    enabled: Boolean,
    onLoadMore: () -> Unit,
) {
    // These let the long-lived effect read the latest arguments without restarting on
    // recomposition.
    val currentEnabled by rememberUpdatedState(enabled)
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)

    LaunchedEffect(gridState) {
        snapshotFlow {
            val layoutInfo = gridState.layoutInfo
            val totalItemsCount = layoutInfo.totalItemsCount
            val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            // Stops an unscrolled list that fits on screen from triggering a load.
            val hasScrolled = gridState.firstVisibleItemIndex > 0 || gridState.firstVisibleItemScrollOffset > 0
            // Near the end once the last visible item is within the final four items
            val nearEnd = hasScrolled && totalItemsCount > 0 && lastVisibleItemIndex >= totalItemsCount - 4
            // With 20 items and last visible index 16, 16 >= 16 is near the end. It will not fire
            // again until the count grows.
            Quadruple(totalItemsCount, lastVisibleItemIndex, hasScrolled, nearEnd)
        }
            .filter { it.fourth }
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.third == new.third
            }
            .collect {
                // A near-end event while disabled is dropped and does not come back until the
                // count or the scrolled flag changes.
                if (currentEnabled) {
                    currentOnLoadMore()
                }
            }
    }
}
