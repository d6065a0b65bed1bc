/*
 * Compose UI for a market listings screen. ListingsScreen observes ListingsViewModel and shows one
 * of four views: a spinner, an error with retry, an empty message, or a row of category tabs above
 * a pager. Each pager page is a ListingsPage with its own ListingsPageViewModel keyed by category.
 * That page starts its first load, supports pull-to-refresh and incremental loading, and lays out
 * a grid in which mega menu and ad rows span the full width and commodity cards take one cell.
 * Tapping a sub-category opens another ListingsActivity, and tapping a commodity goes through
 * CommodityActivity.action.
 */
package com.valnolio.android.forum.market.listings.compose

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.MegaCategorySection
import com.valnolio.android.forum.compose.common.nestedSwipeToBack
import com.valnolio.android.forum.compose.common.market.MarketGridLoadMoreEffect
import com.valnolio.android.forum.market.listings.ListingsActivity
import com.valnolio.android.forum.market.listings.viewmodel.ListingsPageItemUiState
import com.valnolio.android.forum.market.listings.viewmodel.ListingsPageUiState
import com.valnolio.android.forum.market.listings.viewmodel.ListingsPageViewModel
import com.valnolio.android.forum.market.viewmodel.ListingsUiState
import com.valnolio.android.forum.market.viewmodel.ListingsViewModel
import kotlinx.coroutines.launch

/**
 * Top-level screen that maps each ListingsUiState variant to a view inside a Scaffold. Back and
 * swipe-back both call onBackClick. The toolbar search icon is tinted with the theme's title
 * color, while the cart icon keeps its drawable colors. Every content branch is padded by
 * innerPadding so it does not sit under the toolbar.
 */
@Composable
fun ListingsScreen(
    activity: ListingsActivity,
    viewModel: ListingsViewModel,
    adTools: AdTools,
    title: String,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCartClick: () -> Unit
) {
    // Collecting with the lifecycle stops updates while the screen is below STARTED, so state
    // changes made in the background show up on return.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val containerColor = colorAttribute(R.attr.customBackground)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val primaryColor = colorAttribute(R.attr.colorPrimary)
    // The Scaffold's nestedScroll modifier feeds this behavior, so scrolling the grid hides the
    // toolbar and any upward scroll brings it back.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The toolbar is transparent in the Loading, Error and Empty states and opaque only once
    // categories are shown.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .nestedSwipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                isTransparent = uiState !is ListingsUiState.Success,
                actions = {
                    // 1. 搜尋鍵 (支援主題變色)
                    ToolbarIconButton(
                        imageVector = Icons.Default.Search,
                        contentDescription = stringResource(R.string.search_keyword_hint),
                        tint = titleColor,
                        onClick = onSearchClick
                    )
                    // 2. 購物車 (支援保留原始彩圖)
                    ToolbarIconButton(
                        drawableRes = R.drawable.icon_cart_xml,
                        contentDescription = stringResource(R.string.app_name),
                        onClick = onCartClick
                    )
                }
            )
        },
        containerColor = containerColor
    ) { innerPadding ->
        when (val state = uiState) {
            is ListingsUiState.Loading -> {
                // Full-screen centered spinner, used only while the category list itself is
                // loading.
                Box(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colorResource(R.color.new_green_color))
                }
            }
            is ListingsUiState.Error -> {
                // A null message from the state falls back to the generic loading-error string.
                val errorMsg = state.message ?: stringResource(R.string.error_loading_data)
                ErrorView(
                    message = errorMsg,
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    onRetry = viewModel::retry
                )
            }
            is ListingsUiState.Empty -> {
                // The empty state reuses ErrorView with the retry button hidden, so the no-op
                // onRetry is never reachable.
                ErrorView(
                    message = stringResource(R.string.string_empty_content),
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    showRetryButton = false,
                    onRetry = {}
                )
            }
            is ListingsUiState.Success -> {
                // The key is built from every category's type and id, e.g. (type 1, id 5) and
                // (type 1, id 7) give "1_5_1_7". When the category list changes, ListingsContent
                // is rebuilt from scratch, so pager state starts again from the new initialPage
                // instead of keeping an index into the old list.
                key(state.categories.joinToString("_") { "${it.type}_${it.id}" }) {
                    ListingsContent(
                        activity = activity,
                        categories = state.categories,
                        initialPage = state.initialPage,
                        onBackClick = onBackClick,
                        primaryColor = primaryColor,
                        contentColor = titleColor,
                        adTools = adTools,
                        modifier = Modifier.fillMaxSize().padding(innerPadding)
                    )
                }
            }
        }
    }
}

/**
 * Toolbar button that draws either a vector icon tinted with tint or, when no vector is given, a
 * 20dp drawable shown through an ImageView. The vector wins when both are given, and tint is
 * ignored for the drawable path. If both are null, the button is still clickable but shows
 * nothing.
 */
@Composable
@JvmName("ToolbarIconButton") fun ToolbarIconButton(
    imageVector: ImageVector? = null,
    drawableRes: Int? = null,
    contentDescription: String,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        if (imageVector != null) {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                tint = tint
            )
        } else if (drawableRes != null) {
            // ImageView keeps the drawable's own colors
            AndroidView(
                factory = { ctx ->
                    ImageView(ctx).apply {
                        // The factory runs only when the view is first created, and there is no
                        // update block. Later changes to drawableRes or contentDescription
                        // therefore do not reach an existing ImageView.
                        setImageResource(drawableRes)
                        setContentDescription(contentDescription)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                },
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Tab row plus pager for the category list. The tab row and the pager share one PagerState:
 * swiping the pager moves the tab selection and indicator, and tapping a tab animates the pager to
 * that page.
 */
@Composable
private fun ListingsContent(
    activity: ListingsActivity,
    categories: List<Category>,
    initialPage: Int,
    onBackClick: () -> Unit,
    primaryColor: Color,
    contentColor: Color,
    adTools: AdTools,
    modifier: Modifier = Modifier
) {
    // The initial page is clamped into range, e.g. initialPage 9 with 4 categories gives 3 and -1
    // gives 0. The list must be non-empty, because for an empty list the range 0..-1 is invalid
    // and coerceIn throws.
    val pagerState = rememberPagerState(
        initialPage = initialPage.coerceIn(0, categories.lastIndex),
        pageCount = { categories.size }
    )
    // The scope is tied to this composition, so a tab-click animation still running is cancelled
    // if the content leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier,
            shadowElevation = 4.dp
        ) {
            // The indicator uses matchContentSize, so it is as wide as the tab's text rather than
            // the whole tab, and it shares the green used for the selected tab's text.
            PrimaryScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.height(50.dp),
                containerColor = primaryColor,
                contentColor = contentColor,
                edgePadding = 0.dp,
                indicator = {
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(
                            pagerState.currentPage,
                            matchContentSize = true
                        ),
                        color = colorResource(R.color.new_green_color)
                    )
                },
                divider = {
                    HorizontalDivider(thickness = 1.dp)
                }
            ) {
                // Each category becomes one tab in list order, so tab index and pager page index
                // always match. A null name shows as blank text.
                categories.forEachIndexed { index, category ->
                    val isSelected = pagerState.currentPage == index
                    Tab(
                        selected = isSelected,
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(index) }
                        },
                        modifier = Modifier.height(50.dp),
                        text = {
                            Text(
                                text = category.name ?: "",
                                color = if (isSelected) colorResource(R.color.new_green_color) else contentColor,
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    )
                }
            }
        }

        // Pages are composed lazily as they come into view, and each one receives the category at
        // the same index as its tab. Swipe-back is also attached here so the gesture still reaches
        // onBackClick inside the pager.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .nestedSwipeToBack(onBack = onBackClick)
        ) { page ->
            ListingsPage(
                activity = activity,
                category = categories[page],
                adTools = adTools,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * One category page. It fetches or creates its ViewModel, starts the first load, and renders the
 * page state inside a pull-to-refresh container. Each loadData call passes the activity along with
 * reset and pull-to-refresh flags.
 */
@Composable
private fun ListingsPage(
    activity: ListingsActivity,
    category: Category,
    adTools: AdTools,
    modifier: Modifier = Modifier
) {
    // Type and id together make the key, so two categories with the same id but different types
    // still get separate ViewModels.
    val viewModelKey = "listings_${category.type}_${category.id}"

    // A new Factory is built on every recomposition, but viewModel() only uses it when no instance
    // yet exists under the key. The category passed the first time is the one that sticks.
    val factory = ListingsPageViewModel.Factory(activity.application, category)

    // The instance lives in the current ViewModelStoreOwner rather than in this composition, so a
    // page that scrolls out of the pager and back returns to the same ViewModel and its loaded
    // data.
    val pageViewModel: ListingsPageViewModel = viewModel(
        key = viewModelKey,
        factory = factory
    )

    val uiState by pageViewModel.uiState.collectAsStateWithLifecycle()
    val isRefreshing by pageViewModel.isRefreshing.collectAsStateWithLifecycle()
    val isListState = rememberLazyGridState()

    // The effect runs on entering composition and again whenever the category id or type changes,
    // so returning to a page calls ensureInitialLoad once more.
    LaunchedEffect(category.id, category.type) {
        pageViewModel.ensureInitialLoad(activity)
    }

    // Pull-to-refresh asks for a reset load with the pull flag set, and the isRefreshing flow from
    // the same ViewModel drives the indicator.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { pageViewModel.loadData(activity, reset = true, isPullToRefresh = true) },
        modifier = modifier
    ) {
        when (val state = uiState) {
            is ListingsPageUiState.Loading -> {
                // The centered spinner is hidden while a pull refresh is running, so only the pull
                // indicator shows during a refresh.
                if (!isRefreshing) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            is ListingsPageUiState.Error -> {
                // Retry reuses the reset load but without the pull flag, unlike pull-to-refresh.
                val errorMsg = state.message ?: stringResource(R.string.error_loading_data)
                ErrorView(
                    message = errorMsg,
                    onRetry = { pageViewModel.loadData(activity, reset = true, isPullToRefresh = false) }
                )
            }
            is ListingsPageUiState.Empty -> {
                ErrorView(
                    message = stringResource(R.string.string_empty_content),
                    showRetryButton = false,
                    onRetry = {}
                )
            }
            is ListingsPageUiState.Success -> {
                // Width is read from the configuration, so a rotation or window resize recomposes
                // with a new column count.
                val configuration = LocalConfiguration.current
                val screenWidthDp = configuration.screenWidthDp

                // Widths of 600dp or more get three columns and anything narrower gets two, e.g.
                // 411dp gives 2 and 800dp gives 3.
                val spanCount = if (screenWidthDp >= 600) 3 else 2

                // The load-more effect watches the same grid state as the grid and is switched off
                // once the state reports no more data.
                MarketGridLoadMoreEffect(
                    gridState = isListState,
                    enabled = state.hasMore,
                    onLoadMore = { pageViewModel.loadData(activity, reset = false, isPullToRefresh = false) }
                )

                // The 80dp bottom padding leaves space after the last row, including the trailing
                // spinner row.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(spanCount),
                    modifier = Modifier.fillMaxSize(),
                    state = isListState,
                    contentPadding = PaddingValues(
                        start = 8.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 80.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    val stableItems = state.items

                    // Every key includes the item's index, e.g. commodity id 42 at index 3 gives
                    // "commodity_3_42". This keeps keys distinct even when the same id or ad type
                    // appears twice, but inserting items earlier in the list changes the keys of
                    // everything after them. Mega menu and ad rows span the full width, while
                    // commodities take one cell.
                    itemsIndexed(
                        items = stableItems,
                        key = { index, item ->
                            when (item) {
                                is ListingsPageItemUiState.MegaMenu -> "mega_menu_${category.id}_$index"
                                is ListingsPageItemUiState.Commodity -> "commodity_${index}_${item.data.id}"
                                is ListingsPageItemUiState.Ad -> "ad_${index}_${item.type}"
                            }
                        },
                        span = { _, item ->
                            when (item) {
                                is ListingsPageItemUiState.MegaMenu -> GridItemSpan(spanCount)
                                is ListingsPageItemUiState.Ad -> GridItemSpan(spanCount)
                                is ListingsPageItemUiState.Commodity -> GridItemSpan(1)
                            }
                        },
                        itemContent = { index, item ->
                            when (item) {
                                is ListingsPageItemUiState.MegaMenu -> {
                                    // A sub-category opens a new ListingsActivity, using
                                    // Page.marketList.value or the "market/list" fallback when
                                    // that value is null.
                                    ListingsMegaMenuSection(
                                        categories = item.categories,
                                        onCategoryClick = { subCategory ->
                                            ListingsActivity.startActivity(
                                                activity,
                                                subCategory,
                                                Page.marketList.value ?: "market/list"
                                            )
                                        }
                                    )
                                }
                                is ListingsPageItemUiState.Ad -> {
                                    // An extra key on the ad type means a change of type at the
                                    // same slot throws away the old ad composable's state instead
                                    // of reusing it.
                                    key(item.type) {
                                        ListingsAdComposable(
                                            activity = activity,
                                            adTools = adTools,
                                            adType = item.type
                                        )
                                    }
                                }
                                is ListingsPageItemUiState.Commodity -> {
                                    // Keying on the commodity id resets the card's internal state
                                    // if a different commodity lands in this slot.
                                    key(item.data.id) {
                                        ListingsCommodityCard(
                                            data = item.data,
                                            onClick = {
                                                CommodityActivity.action(activity, item.data)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    )

                    // The trailing spinner row spans all columns and only appears while the state
                    // says more data can be loaded.
                    if (state.hasMore) {
                        item(span = { GridItemSpan(spanCount) }) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(32.dp),
                                    strokeWidth = 3.dp,
                                    color = colorAttribute(R.attr.colorPrimary)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Thin wrapper that passes the mega-category label, the given categories and modifier, two 0.dp
 * values and the click callback to MegaCategorySection positionally, in that order.
 */
@Composable
fun ListingsMegaMenuSection(
    categories: List<Category>,
    onCategoryClick: (Category) -> Unit,
    modifier: Modifier = Modifier
) {
    MegaCategorySection(
        stringResource(R.string.label_mega_category),
        categories,
        modifier,
        0.dp,
        0.dp,
        onCategoryClick
    )
}
