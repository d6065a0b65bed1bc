/*
 * Shows a paged market listing for one tag, choosing a spinner, an error, an empty message or a
 * grid from the view model's collected state. Pull-to-refresh, the error retry and reaching the
 * end of the grid each call loadData with their own reset and isPullToRefresh flags. Before the
 * grid is built, alignAdsForGrid reorders the items so that full-width ads only fall between
 * complete rows of commodity cards. The Scaffold's nested scroll and the toolbar share one scroll
 * behavior, so scrolling the grid collapses and restores the toolbar.
 */
package com.valnolio.android.forum.market.tags.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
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
import com.valnolio.android.forum.market.tags.viewmodel.TagsItemUiState
import com.valnolio.android.forum.market.tags.viewmodel.TagsUiState
import com.valnolio.android.forum.market.tags.viewmodel.TagsViewModel

/**
 * Suppresses the lint warning about reading screenWidthDp straight from the configuration when
 * choosing the column count below.
 */
@SuppressLint("ConfigurationScreenWidthDp")
@Composable
fun TagsScreen(
    viewModel: TagsViewModel,
    title: String,
    onBackClick: () -> Unit,
    onCommodityClick: (MarketCommodity) -> Unit,
    adTools: AdTools
) {
    // Each new value from the view model's state flow recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    val listState = rememberLazyGridState()
    val backgroundColor = colorAttribute(attrId = R.attr.customBackground)

    // The same behavior object has to reach both the Scaffold's nestedScroll and M01Toolbar;
    // otherwise grid scrolling would not move the toolbar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack(
                onBack = onBackClick
            ),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                showShadow = true
            )
        },
        containerColor = backgroundColor
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            // The pull indicator follows a flag that is separate from uiState, so a pull refresh
            // can show it while the state is Loading.
            val isRefreshing = viewModel.isRefreshingForUI
            // Keyed on viewModel, so the lambda is created once per view model and
            // PullToRefreshBox gets the same instance on each recomposition.
            val onRefreshClick = remember(viewModel) { { viewModel.loadData(reset = true, isPullToRefresh = true) } }

            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefreshClick,
                modifier = Modifier.fillMaxSize()
            ) {
                when (val state = uiState) {
                    is TagsUiState.Loading -> {
                        // During a pull refresh the pull indicator already shows progress, so the
                        // centered spinner is left out to avoid showing two.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }

                    is TagsUiState.Error -> {
                        // A null message falls back to the generic loading error, and retry
                        // reloads from the first page without the pull-refresh flag.
                        ErrorView(
                            message = state.message ?: stringResource(R.string.error_loading_data),
                            onRetry = remember(viewModel) { { viewModel.loadData(reset = true, isPullToRefresh = false) } }
                        )
                    }

                    TagsUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        ErrorView(
                            message = stringResource(R.string.string_empty_content),
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            showRetryButton = false,
                            onRetry = {}
                        )
                    }

                    is TagsUiState.Success -> {
                        // Wider screens get three columns
                        val columns = when {
                            // 600dp is the cut-off: a 411dp-wide phone gets 2 columns and an
                            // 800dp-wide tablet gets 3.
                            LocalConfiguration.current.screenWidthDp >= 600 -> 3
                            else -> 2
                        }

                        // The reordering runs again only when the item list or the column count
                        // changes, for example after rotation moves the count from 2 to 3.
                        val alignedItems = remember(state.items, columns) {
                            alignAdsForGrid(state.items, columns)
                        }

                        // Asks for the next page with reset=false once the grid nears its end;
                        // when hasMore is false the effect is disabled, so nothing more is
                        // requested.
                        MarketGridLoadMoreEffect(
                            gridState = listState,
                            enabled = state.hasMore,
                            onLoadMore = remember(viewModel) { { viewModel.loadData(reset = false, isPullToRefresh = false) } }
                        )

                        // state is one of the keys, so a change to appendError or hasMore rebuilds
                        // the builder even when the item list is unchanged.
                        val gridItemsContent: LazyGridScope.() -> Unit = remember(alignedItems, columns, onCommodityClick, adTools, state) {
                            {
                                // Each key includes the index, so two commodities with the same
                                // id, or two ads of the same type, still get distinct keys. Ads
                                // span all columns and commodities span one.
                                items(
                                    count = alignedItems.size,
                                    key = { index ->
                                        when (val item = alignedItems[index]) {
                                            is TagsItemUiState.Commodity -> "commodity_${index}_${item.data.id}"
                                            is TagsItemUiState.Ad -> "ad_${index}_${item.type}"
                                        }
                                    },
                                    span = { index ->
                                        when (alignedItems[index]) {
                                            is TagsItemUiState.Ad -> GridItemSpan(columns)
                                            is TagsItemUiState.Commodity -> GridItemSpan(1)
                                        }
                                    }
                                ) { index ->
                                    when (val item = alignedItems[index]) {
                                        is TagsItemUiState.Commodity -> {
                                            // Remembered per item so each card keeps a stable
                                            // click lambda across recompositions.
                                            val commodityClickAction = remember(onCommodityClick, item) { { onCommodityClick(item.data) } }
                                            MarketCommodityCard(
                                                commodity = item.data,
                                                onClick = commodityClickAction
                                            )
                                        }

                                        is TagsItemUiState.Ad -> {
                                            // Ads receive the shared adTools along with their
                                            // type.
                                            AdItem(item.type, adTools)
                                        }
                                    }
                                }

                                // A failed append shows as a full-width row after the items. It
                                // comes before the load-more row, and both can appear at once.
                                if (state.appendError != null) {
                                    item(
                                        span = { GridItemSpan(columns) }
                                    ) {
                                        AppendErrorItem()
                                    }
                                }
                                // The load-more footer stays at the end for as long as more pages
                                // exist.
                                if (state.hasMore) {
                                    item(
                                        span = { GridItemSpan(columns) }
                                    ) {
                                        LoadMoreItem()
                                    }
                                }
                            }
                        }

                        // The 80dp bottom padding leaves space below the last row and the footer.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(columns),
                            state = listState,
                            contentPadding = PaddingValues(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 80.dp),
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            content = gridItemsContent
                        )
                    }
                }
            }
        }
    }
}

// Keeps ads out of partially filled rows: ads met mid-row wait until the row is complete.
private fun alignAdsForGrid(items: List<TagsItemUiState>, columns: Int): List<TagsItemUiState> {
    // With one column every item already fills its own row, and an empty list has nothing to
    // reorder, so both return the input as it is.
    if (columns <= 1 || items.isEmpty()) return items
    
    // Only the order changes, so the output has exactly the input's size.
    val result = ArrayList<TagsItemUiState>(items.size)
    // Holds ads found in the middle of a row, in the order they arrive, until that row is full.
    val buffer = ArrayList<TagsItemUiState>()
    
    // Counts the commodities placed so far in the current row, from 0 up to columns.
    var rowWeight = 0
    
    for (item in items) {
        if (item is TagsItemUiState.Commodity) {
            result.add(item)
            rowWeight++
            
            if (rowWeight == columns) {
                // Buffered ads follow the row that just filled. With 2 columns, C1, A, C2, C3
                // becomes C1, C2, A, C3: A waits in the buffer until C2 completes the first row.
                result.addAll(buffer)
                buffer.clear()
                rowWeight = 0
            }
        } else {
            // At the start of a row an ad can go straight in, because it occupies the whole row by
            // itself.
            if (rowWeight == 0) {
                result.add(item)
            } else {
                buffer.add(item)
            }
        }
    }
    
    // Ads still buffered when the input runs out go at the very end, after the last row, which may
    // be only partly filled. For example, C1, A with 2 columns stays C1, A.
    result.addAll(buffer)
    return result
}
