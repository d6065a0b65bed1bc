/*
 * Renders a market exchanges screen. It collects the view model's UI state and shows one of four
 * things: a centered loader, an error view with retry, an empty message, or a grid of commodity
 * cards with full-width ad rows. Pull-to-refresh, retry and scroll-driven paging all call loadData
 * on the view model, each with a different pair of reset and pull flags. Before the grid draws,
 * alignAdsForGrid reorders the items so ads only start at row boundaries. That result is
 * remembered for each item list and column count.
 */
package com.valnolio.android.forum.market.exchanges.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import com.valnolio.android.forum.market.exchanges.viewmodel.ExchangesItemUiState
import com.valnolio.android.forum.market.exchanges.viewmodel.ExchangesUiState
import com.valnolio.android.forum.market.exchanges.viewmodel.ExchangesViewModel

import java.util.ArrayList

/**
 * Column count used on screens narrower than 600dp; wider screens switch to 3 columns.
 */
private const val EXCHANGES_DEFAULT_UI_COLUMNS = 2

@Composable
fun ExchangesScreen(
    viewModel: ExchangesViewModel,
    title: String,
    onBackClick: () -> Unit,
    onCommodityClick: (MarketCommodity) -> Unit,
    adTools: AdTools? = null,
) {
    // Every new state value emitted by the view model recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    val listState = rememberLazyGridState()
    val backgroundColor = colorAttribute(R.attr.customBackground)
    // The enterAlways behaviour is wired into the Scaffold through nestedScroll. The toolbar
    // therefore hides while the grid scrolls down and comes back on any scroll up.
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
                true,
            )
        },
        containerColor = backgroundColor
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues)
                .fillMaxSize()
        ) {

            // The refresh indicator reads viewModel.isRefreshingForUI rather than uiState. It
            // follows the pull gesture independently of the Loading state.
            PullToRefreshBox(
                isRefreshing = viewModel.isRefreshingForUI,
                onRefresh = { viewModel.loadData(reset = true, isPullToRefresh = true) },
                modifier = Modifier.fillMaxSize()
            ) {
                when (val state = uiState) {
                    // --- Show a full-screen loader only on the initial load ---
                    is ExchangesUiState.Loading -> {
                        // While a pull refresh is running, the pull indicator already shows
                        // progress, so the centered spinner is left out to avoid two indicators.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }
                    is ExchangesUiState.Error -> {
                        // A null message falls back to the generic loading error. Retry resets
                        // paging but passes isPullToRefresh = false, because it comes from a
                        // button tap rather than a pull.
                        ErrorView(state.message ?: stringResource(R.string.error_loading_data)) {
                            viewModel.loadData(reset = true, isPullToRefresh = false)
                        }
                    }
                    is ExchangesUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        ErrorView(
                            stringResource(R.string.string_empty_content),
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            showRetryButton = false
                        ) { }
                    }
                    is ExchangesUiState.Success -> {
                        val configuration = LocalConfiguration.current
                        // The width threshold picks the column count. For example, a 411dp-wide
                        // phone gets 2 columns and an 800dp-wide tablet gets 3.
                        val gridColumns = if (configuration.screenWidthDp >= 600) 3 else EXCHANGES_DEFAULT_UI_COLUMNS
                        // The result is keyed on both the items and the column count. Realignment
                        // reruns only when the list changes or the column count flips, for example
                        // on rotation across 600dp.
                        val itemsWithAlignedAds = remember(state.items, gridColumns) {
                            alignAdsForGrid(state.items, gridColumns)
                        }

                        // When hasMore is true, this effect watches the grid's scroll state and
                        // asks for the next page with reset = false, so results are appended
                        // rather than replaced.
                        MarketGridLoadMoreEffect(listState, state.hasMore) {
                            viewModel.loadData(reset = false, isPullToRefresh = false)
                        }

                        val gridCells = GridCells.Fixed(gridColumns)

                        LazyVerticalGrid(
                            columns = gridCells,
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 80.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Each key joins the position with the commodity id or ad type, so a
                            // repeated id or ad type still gets a distinct key. Items inserted
                            // earlier in the list shift the keys of everything after them.
                            // Commodities take one cell, while ads span gridColumns and so fill a
                            // whole row.
                            itemsIndexed(
                                items = itemsWithAlignedAds,
                                key = { index, item ->
                                    when (item) {
                                        is ExchangesItemUiState.Commodity -> "commodity_${index}_${item.data.id}"
                                        is ExchangesItemUiState.Ad -> "ad_${index}_${item.type}"
                                    }
                                },
                                span = { _, item ->
                                    when (item) {
                                        is ExchangesItemUiState.Commodity -> GridItemSpan(1)
                                        is ExchangesItemUiState.Ad -> GridItemSpan(gridColumns)
                                    }
                                }
                            ) { _, item ->
                                when (item) {
                                    is ExchangesItemUiState.Commodity -> {
                                        MarketCommodityCard(
                                            commodity = item.data,
                                            onClick = { onCommodityClick(item.data) }
                                        )
                                    }
                                    is ExchangesItemUiState.Ad -> {
                                        AdItem(type = item.type, adTools = adTools)
                                    }
                                }
                            }

                            // While more pages remain, a full-row spinner closes the grid as a
                            // paging footer.
                            if (state.hasMore) {
                                item(span = { GridItemSpan(gridColumns) }) {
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

/**
 * Moves each ad that would fall in the middle of a row to just after that row is complete, so a
 * full-width ad never splits a row of commodities. Ads keep their relative order. Trace with 2
 * columns and [C1, Ad, C2, C3]: C1 makes the count 1, so the Ad is held; C2 completes the row and
 * flushes it; the result is [C1, C2, Ad, C3].
 */
private fun alignAdsForGrid(
    items: List<ExchangesItemUiState>,
    columns: Int
): List<ExchangesItemUiState> {
    // With one column or no items, every slot already starts a row, so the list is returned
    // unchanged.
    if (columns <= 1 || items.isEmpty()) {
        return items
    }

    val result = ArrayList<ExchangesItemUiState>(items.size)
    // Counts commodities placed since the last completed row; 0 means the next slot begins a new
    // row.
    var commoditiesInCurrentRow = 0
    // Holds ads that arrived mid-row until the row is filled.
    val pendingAds = ArrayList<ExchangesItemUiState.Ad>()

    fun flushPendingAds() {
        if (pendingAds.isEmpty()) {
            return
        }
        result.addAll(pendingAds)
        pendingAds.clear()
    }

    for (item in items) {
        when (item) {
            is ExchangesItemUiState.Commodity -> {
                result.add(item)
                commoditiesInCurrentRow++
                if (commoditiesInCurrentRow == columns) {
                    commoditiesInCurrentRow = 0
                    // The row just filled, so the held ads are emitted right after it in the order
                    // they arrived.
                    flushPendingAds()
                }
            }
            is ExchangesItemUiState.Ad -> {
                // At the start of a row an ad can be placed directly without breaking any row.
                if (commoditiesInCurrentRow == 0) {
                    result.add(item)
                } else {
                    pendingAds.add(item)
                }
            }
        }
    }

    // Ads still held after a trailing partial row are appended at the end. For example, with 3
    // columns, [C1, Ad] stays [C1, Ad] and the ad follows the incomplete row.
    flushPendingAds()
    return result
}
