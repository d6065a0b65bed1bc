/*
 * Shows the favorite market commodities as a pull-to-refresh grid driven by the view model's
 * uiState flow, with one branch each for Loading, Error, Empty and Success. The view model is
 * reached three ways: pull refresh calls loadData(true, true), the error retry calls
 * loadData(true, false), and the load-more effect calls loadData(false, false) when the shared
 * grid state nears the end. In Success, items are first reordered by alignAdsForGrid so each
 * full-width ad starts on a fresh row, then laid out in two or three columns with an optional
 * loading footer.
 */
package com.valnolio.android.forum.market.favorite.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.layout.PaddingValues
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
import com.valnolio.android.forum.market.favorite.viewmodel.FavoriteItemUiState
import com.valnolio.android.forum.market.favorite.viewmodel.FavoriteUiState
import com.valnolio.android.forum.market.favorite.viewmodel.FavoriteViewModel

/**
 * Collects uiState and recomposes on each emission; adTools is passed through to every ad row and
 * may stay null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoriteScreen(
    viewModel: FavoriteViewModel,
    title: String,
    onBackClick: () -> Unit,
    onItemClick: (MarketCommodity) -> Unit,
    adTools: AdTools? = null
) {
    // Each new uiState value from the view model triggers recomposition here.
    val uiState by viewModel.uiState.collectAsState()
    
    // Created outside the state branches so the scroll position survives state changes and the
    // load-more effect watches the same grid that Success renders.
    val gridState = rememberLazyGridState()
    
    // Load-more is enabled only while the state is Success with hasMore set; any other state turns
    // it off.
    MarketGridLoadMoreEffect(gridState, (uiState as? FavoriteUiState.Success)?.hasMore == true) {
        viewModel.loadData(false, false)
    }
    
    // Attached through nestedScroll on the Scaffold, so grid scrolling hides and reveals the
    // toolbar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // The swipe gesture and the toolbar back button call the same onBackClick.
    val screenModifier = Modifier
        .nestedScroll(scrollBehavior.nestedScrollConnection)
        .swipeToBack(onBack = onBackClick)
    
    Scaffold(
        modifier = screenModifier,
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                showBackButton = true
            )
        },
        containerColor = colorAttribute(R.attr.customBackground)
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The pull indicator is driven by this view model flag, not by uiState, so the current
            // list stays visible while a refresh runs.
            val isActuallyRefreshing = viewModel.isRefreshingForUI
            
            PullToRefreshBox(
                isRefreshing = isActuallyRefreshing,
                onRefresh = { viewModel.loadData(true, true) },
                modifier = Modifier.fillMaxSize()
            ) {
                when (val state = uiState) {
                    is FavoriteUiState.Loading -> {
                        // A pull refresh keeps the list and never reaches Loading; during one,
                        // the PullToRefreshBox indicator is the only progress shown.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                    
                    is FavoriteUiState.Error -> {
                        // A null message from the state falls back to the generic loading error
                        // text.
                        val errorMsg = state.message ?: stringResource(R.string.error_loading_data)
                        // Retry passes false as the second argument, unlike pull refresh, which
                        // passes true.
                        ErrorView(
                            message = errorMsg,
                            onRetry = { viewModel.loadData(true, false) }
                        )
                    }
                    
                    is FavoriteUiState.Empty -> {
                        // An empty list gives no retry action; the scrollable box lets a pull
                        // refresh reload from here.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            ErrorView(
                                message = stringResource(R.string.string_empty_content),
                                onRetry = { },
                                isFullScreen = false
                            )
                        }
                    }
                    
                    is FavoriteUiState.Success -> {
                        val configuration = LocalConfiguration.current
                        // Screens 600dp wide or more get three columns; a 411dp-wide screen gets
                        // two.
                        val columns = if (configuration.screenWidthDp >= 600) 3 else 2
                        // Keyed on the item list and the column count, so the reordering runs
                        // again only when the data changes or a width change moves the count
                        // between 2 and 3.
                        val gridItems = remember(state.items, columns) {
                            alignAdsForGrid(state.items, columns)
                        }

                        LazyVerticalGrid(
                            columns = GridCells.Fixed(columns),
                            modifier = Modifier.fillMaxSize(),
                            state = gridState,
                            contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 80.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The index is part of each key, so two entries with the same id, or
                            // two ads of the same type, still get distinct keys.
                            itemsIndexed(
                                items = gridItems,
                                key = { index, item ->
                                    when (item) {
                                        is FavoriteItemUiState.Commodity -> "commodity_${index}_${item.data.id}"
                                        is FavoriteItemUiState.Ad -> "ad_${index}_${item.type}"
                                    }
                                },
                                span = { _, item ->
                                    when (item) {
                                        is FavoriteItemUiState.Commodity -> GridItemSpan(1)
                                        is FavoriteItemUiState.Ad -> GridItemSpan(columns)
                                    }
                                }
                            ) { index, item ->
                                when (val currentItem = gridItems[index]) {
                                    is FavoriteItemUiState.Commodity -> {
                                        MarketCommodityCard(
                                            commodity = currentItem.data,
                                            onClick = { onItemClick(currentItem.data) }
                                        )
                                    }
                                    is FavoriteItemUiState.Ad -> {
                                        AdItem(
                                            type = currentItem.type,
                                            adTools = adTools
                                        )
                                    }
                                }
                            }
                            
                            // While more pages exist, a full-width spinner row is appended after
                            // the last item.
                            if (state.hasMore) {
                                item(span = { GridItemSpan(columns) }) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp),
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

// Full-width ads that arrive in the middle of a row are held back until the row is filled,
// so they never leave gaps between commodity cards.
private fun alignAdsForGrid(items: List<FavoriteItemUiState>, columns: Int): List<FavoriteItemUiState> {
    // With one column every item already fills its row, so no reordering is needed; an empty list
    // is returned as is.
    if (columns <= 1 || items.isEmpty()) return items
    
    val result = ArrayList<FavoriteItemUiState>(items.size)
    // Counts the cards placed in the current row; it returns to 0 whenever a row fills up.
    var currentColumnCount = 0
    // Holds ads that arrived mid-row, in their original order, until the row is complete.
    val pendingAds = ArrayList<FavoriteItemUiState.Ad>()
    
    for (item in items) {
        when (item) {
            is FavoriteItemUiState.Ad -> {
                // At a row start, including just after a flush, an ad can be placed at once
                // without leaving a gap.
                if (currentColumnCount == 0) {
                    result.add(item)
                } else {
                    pendingAds.add(item)
                }
            }
            is FavoriteItemUiState.Commodity -> {
                result.add(item)
                currentColumnCount++
                if (currentColumnCount == columns) {
                    if (pendingAds.isNotEmpty()) {
                        result.addAll(pendingAds)
                        pendingAds.clear()
                    }
                    // The count resets even when no ads were pending, so the next card begins a
                    // new row.
                    currentColumnCount = 0
                }
            }
        }
    }
    
    // Ads still pending at the end follow the last, partly filled row; in the example above, A2
    // comes after C3.
    if (pendingAds.isNotEmpty()) {
        result.addAll(pendingAds)
    }
    
    return result
}
