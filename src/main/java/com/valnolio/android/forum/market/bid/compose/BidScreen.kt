/*
 * Shows a market commodity list as a grid with full-width ad rows, driven by the view model's
 * `uiState` flow. The collected state chooses between a centered spinner, an error view with
 * retry, an empty message or the grid. Pull-to-refresh, retry and the load-more effect all call
 * `loadData`, and the reset flag says whether the list starts over. Before items reach the grid,
 * `alignAdsForGrid` holds back any ad that arrives mid-row until the row fills, and
 * `flushPendingAds` moves the held ads into the output.
 */
package com.valnolio.android.forum.market.bid.compose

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
import com.valnolio.android.forum.market.bid.viewmodel.BidItemUiState
import com.valnolio.android.forum.market.bid.viewmodel.BidUiState
import com.valnolio.android.forum.market.bid.viewmodel.BidViewModel

/**
 * 商品列表 Compose 螢幕。
 *
 * - 背景色以 [colorAttribute] 讀取主題屬性
 * - 廣告一律滿版（span = columns），並經 [alignAdsForGrid] 移到整列商品之後，
 *   不會擠在同一列的商品之間。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BidScreen(
    viewModel: BidViewModel,
    title: String,
    onBackClick: () -> Unit,
    onCommodityClick: (MarketCommodity) -> Unit,
    adTools: AdTools? = null
) {
    // Each emission of the flow recomposes the screen, and the current value drives the `when`
    // below.
    val uiState by viewModel.uiState.collectAsState()
    // The grid state is remembered here rather than inside the `Success` branch. Scroll position
    // and the load-more effect's view of it therefore survive while the state passes through
    // `Loading` or `Error` and back.
    val gridState = rememberLazyGridState()

    val customBackground = colorAttribute(R.attr.customBackground)

    // The same behavior object goes to the toolbar and, through the Scaffold's nested scroll
    // connection, receives the grid's scroll deltas. That lets the bar collapse and reappear as
    // the list scrolls.
    val enterAlwaysScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val nestedScrollModifier = Modifier
        .nestedScroll(enterAlwaysScrollBehavior.nestedScrollConnection)
        .swipeToBack(onBack = onBackClick)

    Scaffold(
        modifier = nestedScrollModifier,
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = enterAlwaysScrollBehavior,
                centerTitle = true
            )
        },
        containerColor = customBackground
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // The pull indicator only shows while the view model marks a load as a refresh.
            // Other loads fall through to the centered spinner below, so the two spinners
            // never appear together.
            val isRefreshingUi = viewModel.isRefreshingForUI

            PullToRefreshBox(
                isRefreshing = isRefreshingUi,
                onRefresh = { viewModel.loadData(reset = true, isPullToRefresh = true) },
                modifier = Modifier.fillMaxSize()
            ) {
                when (val state = uiState) {
                    is BidUiState.Loading -> {
                        // Reading the flag again here keeps the centered spinner hidden whenever
                        // the pull indicator is already showing for the same load.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }
                    is BidUiState.Error -> {
                        // A null message falls back to the generic error string. Retry resets the
                        // list without showing the pull indicator.
                        ErrorView(
                            message = state.message
                                ?: stringResource(R.string.error_loading_data),
                            onRetry = { viewModel.loadData(reset = true, isPullToRefresh = false) }
                        )
                    }
                    is BidUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        ErrorView(
                            message = stringResource(R.string.string_empty_content),
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            showRetryButton = false,
                            onRetry = {}
                        )
                    }
                    is BidUiState.Success -> {
                        // 手機 2 欄、平板（寬 ≥ 600dp）3 欄、廣告滿版
                        val screenWidthDp =
                            LocalConfiguration.current.screenWidthDp
                        // For example, a 411dp-wide phone gets 2 columns, while an 800dp tablet or
                        // landscape screen gets 3.
                        val gridColumns = if (screenWidthDp >= 600) 3 else 2

                        // The arrangement is recomputed only when the item list or column count
                        // changes, such as on rotation, not on every recomposition.
                        val gridItems = remember(state.items, gridColumns) {
                            alignAdsForGrid(state.items, gridColumns)
                        }

                        // The effect is active only while more pages exist. It asks for further
                        // data with `reset = false`, so the current list is not restarted.
                        MarketGridLoadMoreEffect(
                            gridState = gridState,
                            enabled = state.hasMore,
                            onLoadMore = {
                                viewModel.loadData(reset = false, isPullToRefresh = false)
                            }
                        )

                        LazyVerticalGrid(
                            columns = GridCells.Fixed(gridColumns),
                            modifier = Modifier.fillMaxSize(),
                            state = gridState,
                            contentPadding = PaddingValues(
                                start = 8.dp,
                                end = 8.dp,
                                top = 8.dp,
                                bottom = 80.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The index is part of each key, so duplicate ids or repeated ad types
                            // still give unique keys. An item shifted by an insertion gets a new
                            // key, though.
                            itemsIndexed(
                                items = gridItems,
                                key = { index, item ->
                                    when (item) {
                                        is BidItemUiState.Commodity -> "commodity_${index}_${item.data.id}"
                                        is BidItemUiState.Ad -> "ad_${index}_${item.type}"
                                    }
                                },
                                span = { _, item ->
                                    when (item) {
                                        is BidItemUiState.Commodity -> GridItemSpan(1)
                                        is BidItemUiState.Ad -> GridItemSpan(gridColumns)
                                    }
                                }
                            ) { _, item ->
                                when (item) {
                                    is BidItemUiState.Commodity -> {
                                        MarketCommodityCard(
                                            commodity = item.data,
                                            onClick = { onCommodityClick(item.data) }
                                        )
                                    }
                                    is BidItemUiState.Ad -> {
                                        // The `adTools` value may be null, since it defaults to
                                        // null, and it is passed through unchanged.
                                        AdItem(type = item.type, adTools = adTools)
                                    }
                                }
                            }

                            // The footer takes a whole row and exists only while `hasMore` is
                            // true, so it disappears once the last page has loaded.
                            if (state.hasMore) {
                                item(span = { GridItemSpan(gridColumns) }) {
                                    LoadingFooter()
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
 * 重新排列網格項目，確保每個廣告都排在「一個完整列的最後一格」之後
 * （= 下一組的第一格）。商品的排序不會被打亂，只有廣告會被往後移；
 * 資料尾端仍積壓的廣告會接在最後一列（可能未滿）之後。
 *
 * 例如 2 欄時：商品a,廣告1,商品b,商品c
 *  → [a,b] [廣告1] [c]
 *
 * @param items 商品與廣告的原始排列順序
 * @param columns 網格欄數，1 時不需重排
 * @return 可直接餵給網格的重排後清單
 */
private fun alignAdsForGrid(
    items: List<BidItemUiState>,
    columns: Int
): List<BidItemUiState> {
    // One column cannot split a row, and an empty list has nothing to move, so the input list
    // itself is returned.
    if (columns <= 1 || items.isEmpty()) return items

    // The output holds exactly the same items in a new order, so its final size is known in
    // advance.
    val result = ArrayList<BidItemUiState>(items.size)
    val pendingAds = ArrayList<BidItemUiState.Ad>()
    // This counts commodities in the current, unfinished row. Zero marks a row boundary.
    var commoditiesInLine = 0

    // Trace with 3 columns and input ad1, a, ad2, b. The count is 0, so ad1 goes straight out.
    // Then a goes out, ad2 is held, and b goes out. The row never fills, so the final flush gives
    // ad1, a, b, ad2.
    for (item in items) {
        when (item) {
            is BidItemUiState.Commodity -> {
                // Commodities keep their original relative order; only ads are ever delayed.
                result.add(item)
                commoditiesInLine++
                if (commoditiesInLine == columns) {
                    // 整列商品湊齊：趕在下一列前塞入積壓的廣告
                    flushPendingAds(pendingAds, result)
                    // The reset comes after the flush, so the flushed ads sit between the full row
                    // and the next one.
                    commoditiesInLine = 0
                }
            }
            is BidItemUiState.Ad -> {
                // At a row boundary the buffer is always empty, because it is flushed whenever the
                // count returns to 0. Placing the ad directly therefore keeps ads in their
                // original order.
                if (commoditiesInLine == 0) {
                    // 新列的起頭：廣告直接當列頭
                    result.add(item)
                } else {
                    // Held ads stay in arrival order until the row completes or the input ends.
                    pendingAds.add(item)
                }
            }
        }
    }

    // 剩餘積壓的廣告接在最後一列之後
    flushPendingAds(pendingAds, result)
    // Ads still held after a partial final row come after it. A full final row has already flushed
    // them.
    return result
}

/**
 * This moves all held ads, in order, to the end of the result and leaves the buffer empty for
 * reuse on the next row.
 */
private fun flushPendingAds(
    pendingAds: ArrayList<BidItemUiState.Ad>,
    result: ArrayList<BidItemUiState>
) {
    // A full row with no held ads is the common case, so it returns without touching either list.
    if (pendingAds.isEmpty()) return
    result.addAll(pendingAds)
    // Clearing is required because the same buffer is reused for every row; otherwise the ads
    // would be added again at the next flush.
    pendingAds.clear()
}
