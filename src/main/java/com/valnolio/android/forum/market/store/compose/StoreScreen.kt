/*
 * Shows a paged grid of commodities with a toolbar, pull-to-refresh and a trace toggle, all driven
 * by a StoreViewModel. StoreScreen collects the view model's uiState and toolbarState flows and
 * renders one of four branches (Loading, Error, Empty, Success) inside a PullToRefreshBox. Every
 * data request goes through viewModel.loadData. Pull-to-refresh passes (true, true), the error
 * retry passes (true, false), and scrolling near the end passes (false, false). TraceToolbarButton
 * only draws the toolbar icon and forwards taps to toggleTrace.
 */
package com.valnolio.android.forum.market.store.compose

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.compose.common.market.MarketCommodityCard
import com.valnolio.android.forum.compose.common.market.MarketGridLoadMoreEffect
import com.valnolio.android.forum.market.store.viewmodel.StoreUiState
import com.valnolio.android.forum.market.store.viewmodel.StoreViewModel
import com.valnolio.android.forum.tools.KeepParamTools

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StoreScreen(
    viewModel: StoreViewModel,
    onBackClick: () -> Unit,
    onCommodityClick: (MarketCommodity) -> Unit,
) {
    // collectAsState recomposes the screen whenever either flow emits, so the branches below
    // always reflect the latest emitted state.
    val uiState by viewModel.uiState.collectAsState()
    val toolbarState by viewModel.toolbarState.collectAsState()
    // Remembered at screen level rather than inside the Success branch, so the grid's scroll
    // position survives while the state passes through other branches.
    val gridState = rememberLazyGridState()
    val colorBackground = colorAttribute(R.attr.customBackground)
    // The enterAlways behaviour is wired into the Scaffold's nestedScroll. Scrolling the grid down
    // hides the toolbar, and any upward scroll brings it back.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = toolbarState.title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                menuContent = {
                    if (toolbarState.showTraceAction) {
                        // The button is disabled while isTraceUpdating is true, so taps cannot
                        // call toggleTrace again until the view model clears that flag.
                        TraceToolbarButton(
                            traced = toolbarState.traced,
                            enabled = !toolbarState.isTraceUpdating,
                            onClick = viewModel::toggleTrace,
                        )
                    }
                },
            )
        },
        containerColor = colorBackground,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The pull indicator is driven by this view model property rather than by uiState, so
            // a refresh can show it whichever branch is on screen.
            val isRefreshingForUI = viewModel.isRefreshingForUI

            PullToRefreshBox(
                isRefreshing = isRefreshingForUI,
                onRefresh = { viewModel.loadData(true, true) },
                modifier = Modifier.fillMaxSize(),
            ) {
                when (val state = uiState) {
                    StoreUiState.Loading -> {
                        // During a pull refresh the pull indicator already shows progress, so the
                        // centred spinner is skipped to avoid two spinners at once.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                            )
                        }
                    }

                    is StoreUiState.Error -> {
                        // A null message falls back to the generic loading-error string. Retry
                        // reloads with the same first argument as a pull refresh but false as the
                        // second.
                        ErrorView(
                            message = state.message ?: stringResource(R.string.error_loading_data),
                            modifier = Modifier.fillMaxSize(),
                            onRetry = { viewModel.loadData(true, false) },
                        )
                    }

                    StoreUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        ErrorView(
                            message = stringResource(R.string.market_store_empty),
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            false,
                            onRetry = {},
                        )
                    }

                    is StoreUiState.Success -> {
                        val configuration = LocalConfiguration.current
                        // A width of 600dp or more gives 3 columns, otherwise 2. For example, a
                        // 411dp-wide phone shows 2 columns and an 800dp tablet shows 3.
                        val columns = when {
                            configuration.screenWidthDp >= 600 -> 3
                            else -> 2
                        }
                        val hasMore = state.hasMore

                        // Paging is enabled only while state.hasMore is true. Once the last page
                        // reports no more items, the effect stops calling loadData(false, false).
                        MarketGridLoadMoreEffect(
                            gridState = gridState,
                            enabled = hasMore,
                            onLoadMore = { viewModel.loadData(false, false) },
                        )

                        // The 80dp bottom padding leaves empty space below the last row or the
                        // footer spinner.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(columns),
                            modifier = Modifier.fillMaxSize(),
                            state = gridState,
                            contentPadding = PaddingValues(
                                start = 8.dp,
                                top = 8.dp,
                                end = 8.dp,
                                bottom = 80.dp,
                            ),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            itemsIndexed(
                                items = state.items,
                                key = { index, item -> "store_${index}_${item.id}" },
                            ) { _, commodity ->
                                MarketCommodityCard(
                                    commodity = commodity,
                                    onClick = { onCommodityClick(commodity) },
                                )
                            }
                            // The footer spinner is present only while more pages are expected.
                            // Spanning all columns centres it under the grid instead of in a
                            // single cell.
                            if (hasMore) {
                                item(span = { GridItemSpan(columns) }) {
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp)
                                            .wrapContentWidth(Alignment.CenterHorizontally)
                                            .size(48.dp),
                                    )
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
 * Shows the trace icon as an IconButton. The icon is chosen from the traced flag and night mode,
 * and taps are passed to onClick only while enabled is true.
 */
@Composable
private fun TraceToolbarButton(
    traced: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The traced state is checked before night mode. For example, traced in night mode gives the
    // on-black icon, untraced in day mode gives the light icon, and the other two combinations
    // give the remaining icons.
    val iconRes = when {
        traced && KeepParamTools.isNight(context) -> R.drawable.icon_trace_on_black_color
        traced -> R.drawable.icon_trace_on_light_color
        KeepParamTools.isNight(context) -> R.drawable.icon_trace_black_color
        else -> R.drawable.icon_trace_light_color
    }

    IconButton(onClick = onClick, enabled = enabled) {
        // The icon is drawn by a hosted platform ImageView. The factory builds the view once, and
        // update sets the image from iconRes again whenever recomposition gives a new iconRes.
        AndroidView(
            factory = { ctx ->
                ImageView(ctx).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // The description is set once in the factory, so it does not change between
                    // the traced and untraced icons.
                    contentDescription = ctx.getString(R.string.label_stores_my_trace_list)
                }
            },
            modifier = Modifier.size(24.dp),
            update = { it.setImageResource(iconRes) },
        )
    }
}
