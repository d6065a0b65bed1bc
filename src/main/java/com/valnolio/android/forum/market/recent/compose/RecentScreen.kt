/*
 * Shows a pull-to-refresh grid of market items for the state exposed by RecentViewModel, inside a
 * Scaffold whose toolbar collapses with scrolling and which also closes on a back swipe. The
 * collected uiState picks one of four branches: a centered spinner, an error with retry, an empty
 * message, or the grid. Every reload goes through viewModel.loadData, with reset = true for
 * refresh and retry and reset = false for paging. Before the grid is laid out, alignAdsForGrid
 * reorders the list so that full-width ad entries only begin at a row boundary. Its result is
 * cached per item list and column count.
 */
package com.valnolio.android.forum.market.recent.compose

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
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.valnolio.android.forum.market.recent.viewmodel.RecentItemUiState
import com.valnolio.android.forum.market.recent.viewmodel.RecentUiState
import com.valnolio.android.forum.market.recent.viewmodel.RecentViewModel

/**
 * adTools defaults to null and is only passed on to each AdItem, while onBackClick serves both the
 * toolbar button and the swipe gesture.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecentScreen(
    viewModel: RecentViewModel,
    title: String,
    onBackClick: () -> Unit,
    onCommodityClick: (MarketCommodity) -> Unit,
    adTools: AdTools? = null
) {
    val uiState by viewModel.uiState.collectAsState()
    
    // Created above the when, so the load-more effect and the grid share the same scroll position
    // object.
    val listState = rememberLazyGridState()
    
    // Theme colors
    val backgroundColor = colorAttribute(R.attr.customBackground)
    
    // Its nestedScrollConnection is attached to the Scaffold below, which lets grid scrolling
    // drive the toolbar's collapse and reappearance.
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
    ) { padding ->
        Box(modifier = Modifier
            .padding(padding)
            .fillMaxSize()) {
            PullToRefreshBox(
                isRefreshing = viewModel.isRefreshingForUI,
                onRefresh = { viewModel.loadData(reset = true, isPullToRefresh = true) },
                modifier = Modifier.fillMaxSize()
            ) {
                when (val state = uiState) {
                    is RecentUiState.Loading -> {
                         // While a pull refresh is running, the refresh box already shows its own
                         // indicator, so the centered spinner is skipped to avoid showing two.
                         if (!viewModel.isRefreshingForUI) {
                             CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                         }
                    }
                    is RecentUiState.Error -> {
                        // A null message from the state falls back to a generic string resource.
                        val msg = state.message ?: stringResource(R.string.error_loading_data)
                        ErrorView(
                            message = msg,
                            onRetry = { viewModel.loadData(reset = true, isPullToRefresh = false) }
                        )
                    }
                    is RecentUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        ErrorView(
                            message = stringResource(R.string.string_empty_content),
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            showRetryButton = false,
                            onRetry = {}
                        )
                    }
                    is RecentUiState.Success -> {
                        val configuration = LocalConfiguration.current
                        // For example, a 411dp wide phone gets 2 columns and a screen 600dp or
                        // wider gets 3; the same count feeds the reordering, the grid and every
                        // full-width span.
                        val columns = if (configuration.screenWidthDp >= 600) 3 else 2
                        // Keyed on both the list and the column count, so a rotation that changes
                        // the columns reruns the reordering, while ordinary recompositions reuse
                        // the cached result.
                        val displayItems = remember(state.items, columns) {
                            alignAdsForGrid(state.items, columns)
                        }
                        
                        val success = state
                        
                        // Only enabled while the state reports more pages; each trigger asks for
                        // the next page with reset = false.
                        MarketGridLoadMoreEffect(
                            gridState = listState,
                            enabled = success.hasMore,
                            onLoadMore = { viewModel.loadData(reset = false, isPullToRefresh = false) }
                        )
                        
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(columns),
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 80.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The index is part of every key, so repeated ids or repeated ad types
                            // still give distinct keys, though a key changes whenever an item
                            // shifts position. Commodities take one cell while ads span every
                            // column, which is why ads have to begin on an empty row.
                            itemsIndexed(
                                items = displayItems,
                                key = { index, item -> 
                                    when (item) {
                                        is RecentItemUiState.Commodity -> "commodity_${index}_${item.data.id}"
                                        is RecentItemUiState.Ad -> "ad_${index}_${item.type}"
                                    } 
                                },
                span = { _, item ->
                    when (item) {
                        is RecentItemUiState.Commodity -> GridItemSpan(1)
                        is RecentItemUiState.Ad -> GridItemSpan(columns)
                    }
                }
                            ) { index, item ->
                                when (item) {
                                    is RecentItemUiState.Commodity -> {
                                        MarketCommodityCard(
                                            commodity = item.data,
                                            onClick = { onCommodityClick(item.data) }
                                        )
                                    }
                                    is RecentItemUiState.Ad -> {
                                        AdItem(
                                            type = item.type,
                                            adTools = adTools
                                        )
                                    }
                                }
                            }
                            
                            // Footer for loading more
                            if (success.hasMore) {
                                // Spans every column so the paging spinner gets its own row under
                                // the last items; it is shown only while more pages remain,
                                // matching when the load-more effect is enabled.
                                item(span = { GridItemSpan(columns) }) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 16.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        CircularProgressIndicator()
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

/**
 * Align ads to grid rows to prevent messy split layout.
 * For items containing ads:
 * - If an ad is at the start of a row, it is placed there (full width).
 * - If an ad falls in the middle of a row, it is held back and placed once that row is filled.
 */
private fun alignAdsForGrid(items: List<RecentItemUiState>, columns: Int): List<RecentItemUiState> {
    // With one column every item already starts a row, so the list is returned unchanged, as is an
    // empty list.
    if (columns <= 1 || items.isEmpty()) return items

    val result = ArrayList<RecentItemUiState>(items.size)
    // Counts commodities placed in the current, still unfilled row; it returns to 0 when the row
    // fills.
    var itemsInRow = 0
    // Ads that arrive mid-row wait here in arrival order until the row they interrupted is
    // complete.
    val pendingAds = ArrayList<RecentItemUiState.Ad>()

    // Helper to flush pending ads and ensure they start on a new row
    fun flushPendingAds() {
        if (pendingAds.isNotEmpty()) {
            result.addAll(pendingAds)
            pendingAds.clear()
        }
    }

    // Worked example with 2 columns and input C1, Ad, C2, C3: C1 leaves the row half full, so Ad
    // is held; C2 fills the row, the held Ad is flushed after it, and C3 starts the next row,
    // giving C1, C2, Ad, C3.
    for (item in items) {
        when (item) {
            is RecentItemUiState.Commodity -> {
                result.add(item)
                itemsInRow++
                if (itemsInRow == columns) {
                    // Row is full, so any pending ads can start fresh on the next row
                    flushPendingAds()
                    itemsInRow = 0
                }
            }
            is RecentItemUiState.Ad -> {
                // An ad at a row start takes the whole row, so the counter stays at 0 and the next
                // commodity opens a new row.
                if (itemsInRow == 0) {
                    // Starts at the beginning of a row, so it uses that row
                    result.add(item)
                    // Row is occupied by ad, so next item (if any) starts new row
                    itemsInRow = 0
                } else {
                    // Middle of a row: hold the ad back until the row is filled.
                    pendingAds.add(item)
                }
            }
        }
    }

    // At the end of the list
    flushPendingAds()

    // Ads still held at the end are appended after the last commodity, which may follow a partly
    // filled row; no item is dropped and the commodities keep their order.
    return result
}
