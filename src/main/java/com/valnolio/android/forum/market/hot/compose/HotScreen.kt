/*
 * Shows a market list screen by collecting the view model's HotUiState and drawing one of four
 * views: a spinner, an error with retry, an empty message, or a grid of commodity cards with
 * full-width ads. Pull-to-refresh and retry call loadData with reset = true. Scrolling near the
 * end calls it with reset = false while hasMore is true. Before the grid is built, alignAdsForGrid
 * reorders the items so each ad starts at a row boundary, and flushPendingAds moves held-back ads
 * into its output. One scroll behavior is shared by the Scaffold's nested scroll and the toolbar,
 * so the top bar reacts to grid scrolling.
 */
package com.valnolio.android.forum.market.hot.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.market.MarketCommodityCard
import com.valnolio.android.forum.compose.common.market.MarketGridLoadMoreEffect
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.market.hot.viewmodel.HotItemUiState
import com.valnolio.android.forum.market.hot.viewmodel.HotUiState
import com.valnolio.android.forum.market.hot.viewmodel.HotViewModel

@Composable
fun HotScreen(
    viewModel: HotViewModel,
    title: String,
    onBackClick: () -> Unit,
    onCommodityClick: (MarketCommodity) -> Unit,
    adTools: AdTools? = null
) {
    // collectAsState recomposes the screen each time the view model emits a new state, and the
    // when block below switches on that snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val gridState = rememberLazyGridState()
    val backgroundColor = colorAttribute(R.attr.customBackground)
    // The same behavior object goes to nestedScroll and to M01Toolbar. With enterAlways, the bar
    // hides as the grid scrolls up and comes back on any downward scroll.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                true
            )
        },
        containerColor = backgroundColor
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // The refresh indicator follows viewModel.isRefreshingForUI, not uiState, so a pull
            // refresh can show while the state is still Loading.
            PullToRefreshBox(
                isRefreshing = viewModel.isRefreshingForUI,
                onRefresh = { viewModel.loadData(reset = true, isPullToRefresh = true) },
                modifier = Modifier.fillMaxSize()
            ) {
                when (val state = uiState) {
                    is HotUiState.Loading -> {
                        // During a pull refresh the pull indicator already shows progress, so the
                        // centered spinner is skipped to avoid drawing two.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }
                    is HotUiState.Error -> {
                        // A null message falls back to the generic load-error string. Retry
                        // reloads from the start without the pull-refresh flag.
                        ErrorView(
                            message = state.message ?: stringResource(R.string.error_loading_data),
                            onRetry = { viewModel.loadData(reset = true, isPullToRefresh = false) }
                        )
                    }
                    is HotUiState.Empty -> {
                        // An empty result is shown without retry; it scrolls, so pulling down on it
                        // still refreshes.
                        ErrorView(
                            message = stringResource(R.string.string_empty_content),
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            showRetryButton = false,
                            onRetry = { }
                        )
                    }
                    is HotUiState.Success -> {
                        val configuration = LocalConfiguration.current
                        // The column count is chosen from the width in dp. For example, 411 gives
                        // 2 columns and 800 gives 3.
                        val columnCount = if (configuration.screenWidthDp >= 600) 3 else 2
                        // The reordering runs again only when the item list or the column count
                        // changes, such as after a rotation that crosses the 600 dp line.
                        val displayItems = remember(state.items, columnCount) {
                            alignAdsForGrid(state.items, columnCount)
                        }
                        
                        // This effect is only enabled while hasMore is true. Its load keeps the
                        // existing items (reset = false), so a finished list stops asking for
                        // more.
                        MarketGridLoadMoreEffect(
                            gridState = gridState,
                            enabled = state.hasMore,
                            onLoadMore = { viewModel.loadData(reset = false, isPullToRefresh = false) }
                        )

                        LazyVerticalGrid(
                            columns = GridCells.Fixed(columnCount),
                            state = gridState,
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 80.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Each key includes the index, so the same commodity id or ad type at
                            // two positions still gets a distinct key; Compose rejects duplicate
                            // keys in a lazy grid. The tradeoff is that inserting items above
                            // shifts the keys of everything after them.
                            itemsIndexed(
                                items = displayItems,
                                key = { index, item ->
                                    when (item) {
                                        is HotItemUiState.Commodity -> "commodity_${index}_${item.data.id}"
                                        is HotItemUiState.Ad -> "ad_${index}_${item.type}"
                                    }
                                },
                                span = { _, item ->
                                    when (item) {
                                        is HotItemUiState.Commodity -> GridItemSpan(1)
                                        is HotItemUiState.Ad -> GridItemSpan(columnCount)
                                    }
                                }
                            ) { _, item ->
                                when (item) {
                                    is HotItemUiState.Commodity -> {
                                        MarketCommodityCard(
                                            commodity = item.data,
                                            onClick = { onCommodityClick(item.data) }
                                        )
                                    }
                                    is HotItemUiState.Ad -> {
                                        AdItem(type = item.type, adTools = adTools)
                                    }
                                }
                            }

                            // The footer spinner spans the full row and appears only while more
                            // pages can be loaded.
                            if (state.hasMore) {
                                item(span = { GridItemSpan(columnCount) }) {
                                    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                                        CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Ads arriving in the middle of a row are held back until the row is filled, so full-width ads don't leave gaps.
private fun alignAdsForGrid(items: List<HotItemUiState>, columnCount: Int): List<HotItemUiState> {
    // With one column every item starts a row, and an empty list has nothing to move, so both
    // cases return the input unchanged.
    if (columnCount <= 1 || items.isEmpty()) return items
    val result = ArrayList<HotItemUiState>(items.size)
    // colInRow counts the commodities already placed in the current row. It goes back to 0 when
    // the row fills.
    var colInRow = 0
    // pending holds ads that arrived mid-row, in arrival order, until the row is complete.
    val pending = ArrayList<HotItemUiState.Ad>()
    for (item in items) {
        when (item) {
            is HotItemUiState.Commodity -> {
                result.add(item)
                colInRow++
                if (colInRow == columnCount) {
                    colInRow = 0
                    flushPendingAds(pending, result)
                }
            }
            is HotItemUiState.Ad -> {
                // At a row start an ad can go out at once, because its full-width span won't cut a
                // row short.
                if (colInRow == 0) {
                    result.add(item)
                } else {
                    pending.add(item)
                }
            }
        }
    }
    // Ads still held after an unfinished last row are appended at the end. With 2 columns, C1, A
    // comes out as C1, A, so the grid moves A to the next line and leaves C1's row half empty.
    flushPendingAds(pending, result)
    return result
}

/**
 * flushPendingAds appends all held ads in order, then clears the buffer, so later row completions
 * don't add them a second time. An empty buffer returns at once.
 */
private fun flushPendingAds(
    pending: ArrayList<HotItemUiState.Ad>,
    result: ArrayList<HotItemUiState>
) {
    if (pending.isEmpty()) return
    result.addAll(pending)
    pending.clear()
}
