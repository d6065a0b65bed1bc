/*
 * Renders a tour topic list as a Compose screen: a Scaffold with a collapsing toolbar sits above a
 * horizontal pager, and each page shows one tab's topics from EvroRoViewModel. The pager owns the
 * current page. When there are more than two tabs, a scrollable tab row mirrors it, listing every
 * tab except the first and shifting indexes by one in both directions. Each page collects its own
 * state flow by index, starts its first load only while that flow is still Loading, and asks for
 * more rows when the grid's full-width footer is composed. Topic cards draw their image through a
 * wrapped ImageView.
 */
package com.valnolio.android.forum.activities.tour.topics.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoUiState
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoViewModel
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.nestedSwipeToBack
import com.valnolio.android.forum.tools.Mobile01UiTools
import kotlinx.coroutines.launch

/**
 * 旅遊主題列表畫面
 *
 * 分為無分頁與有分頁兩種模式：
 * - 無分頁：M01Toolbar + 單一內容區 (當 tabs.size <= 2)
 * - 有分頁：M01Toolbar + Tab Row + Pager (當 tabs.size > 2)
 *
 * @param viewModel ViewModel
 * @param title 標題
 * @param onTopicClick 點擊主題事件
 * @param onBackClick 返回事件
 * @param adTools 廣告工具
 */
@Composable
fun EvroRoScreen(
    viewModel: EvroRoViewModel,
    title: String,
    onTopicClick: (boardId: Long, topicId: Long) -> Unit,
    onBackClick: () -> Unit,
    adTools: AdTools?
) {
    // Tabs and the starting page are read from the view model on each composition. The pager's
    // page count is a lambda over this list, so every tab becomes a page, including the first one
    // that the tab row hides.
    val tabs = viewModel.getTabs()
    val initialPage = viewModel.getInitialPage()
    // rememberPagerState keeps the current page across recompositions, so initialPage only matters
    // when the state is first created.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { tabs.size }
    )
    // This scope is tied to this composition and runs the suspending pager animation started by
    // tab clicks.
    val coroutineScope = rememberCoroutineScope()

    // 取得主題顏色
    val backgroundColor = colorAttribute(R.attr.customBackground)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val primaryColor = colorAttribute(R.attr.colorPrimary)
    // enterAlwaysScrollBehavior hides the toolbar while content scrolls up and brings it back on
    // any downward scroll. It only receives those scrolls through the nestedScrollConnection
    // attached to the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // With two tabs or fewer no row is drawn, since dropping the first tab would leave at most one
    // entry. The pager still holds every tab, so a two-tab list can still be swiped between its
    // two pages.
    val hasTabs = tabs.size > 2

    // Scroll deltas from the page grids reach the toolbar through nestedScroll, and
    // nestedSwipeToBack is handed onBackClick as its back action.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .nestedSwipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior
            )
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // 只有當 tabs.size > 2 時才顯示 Tab Row
            if (hasTabs) {
                // 確保 currentPage 不會小於 0
                val selectedTabIndex = (pagerState.currentPage - 1).coerceAtLeast(0)
                // The Surface is raised with zIndex so its 4dp shadow draws over the pager instead
                // of being covered by it.
                Surface(
                    modifier = Modifier.zIndex(1f),
                    shadowElevation = 4.dp,
                ) {
                    // Example with four tabs: the pages are 0 to 3, and the row shows tabs 1 to 3
                    // at indexes 0 to 2. On page 2 the selected index is 1. On page 0 it is
                    // coerced to 0, so the first visible tab is highlighted even though no row
                    // entry stands for that page.
                    PrimaryScrollableTabRow(
                        selectedTabIndex = selectedTabIndex,
                        modifier = Modifier.height(50.dp),
                        containerColor = primaryColor,
                        contentColor = titleTextColor,
                        edgePadding = 0.dp,
                        indicator = {
                            TabRowDefaults.SecondaryIndicator(
                                modifier = Modifier.tabIndicatorOffset(
                                    selectedTabIndex = selectedTabIndex,
                                    matchContentSize = true,
                                ),
                                color = colorResource(R.color.new_green_color)
                            )
                        },
                        divider = {}
                    ) {
                        // 跳過第一個分頁
                        tabs.drop(1).forEachIndexed { index, tab ->
                            Tab(
                                selected = selectedTabIndex == index,
                                onClick = {
                                    coroutineScope.launch {
                                        // The row index is shifted back up by one to reach the
                                        // matching pager page, so tapping row index 0 animates to
                                        // page 1.
                                        pagerState.animateScrollToPage(index + 1)
                                    }
                                },
                                modifier = Modifier.height(50.dp),
                                text = {
                                    Text(
                                        text = tab.name ?: "",
                                        color = if (selectedTabIndex == index) {
                                            // Selected tab text uses the same green as the
                                            // indicator, so both mark the same tab.
                                            colorResource(R.color.new_green_color)
                                        } else {
                                            titleTextColor
                                        }
                                    )
                                }
                            )
                        }
                    }
                }
            }

            // 使用 HorizontalPager 實現滑動效果
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                // 當頁面切換時，通知父元件
                LaunchedEffect(pagerState.currentPage) {
                    // This runs in each composed page whenever the current page changes. It hands
                    // the pager state, and a callback that calls onBackClick, to backIfFirstPage.
                    // Neighbouring pages composed during a swipe launch it as well.
                    backIfFirstPage(pagerState) {
                        onBackClick()
                    }
                }

                // The pager's page index is passed straight through as the tab index, so view
                // model state is looked up per page, page 0 included.
                EvroRoPage(
                    viewModel = viewModel,
                    tabIndex = page,
                    onTopicClick = onTopicClick,
                    adTools = adTools
                )
            }
        }
    }
}

/**
 * 個別分頁內容
 *
 * @param viewModel ViewModel
 * @param tabIndex 分頁索引
 * @param onTopicClick 點擊主題事件
 * @param adTools 廣告工具
 */
@Composable
private fun EvroRoPage(
    viewModel: EvroRoViewModel,
    tabIndex: Int,
    onTopicClick: (boardId: Long, topicId: Long) -> Unit,
    adTools: AdTools?
) {
    // Each page collects the flow for its own index, so swiping back to a page shows that tab's
    // last state rather than a shared one.
    val uiState by viewModel.getUiState(tabIndex).collectAsState()
    val context = LocalContext.current
    // 取得主題顏色
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    // 延遲載入資料
    LaunchedEffect(key1 = tabIndex) {
        // The flow's current value is read directly, so the check is correct on the very first
        // run. Only a page still in Loading starts a reset load, which means revisiting an already
        // loaded page does not reload it.
        if (viewModel.getUiState(tabIndex).value is EvroRoUiState.Loading) {
            viewModel.loadData(tabIndex, reset = true)
        }
    }
    // The same refresh flag drives the pull indicator and suppresses the full-screen spinner in
    // the Loading branch, so a pull-to-refresh shows a single spinner.
    val isRefreshing = viewModel.isRefreshingForUI()

    // Pull-to-refresh calls loadData with both reset and isPullToRefresh set to true, unlike the
    // first load above, which only sets reset.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            viewModel.loadData(tabIndex, reset = true, isPullToRefresh = true)
        },
        modifier = Modifier.fillMaxSize()
    ) {
        when (val state = uiState) {
            is EvroRoUiState.Loading -> {
                // 顯示全螢幕載入圖示（當不是刷新狀態時）
                if (!viewModel.isRefreshingForUI()) {
                    // The Box fills the page so the spinner can be centred inside it.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        androidx.compose.material3.CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }

            is EvroRoUiState.Error -> {
                // A scrollable box, so pulling down on the error still refreshes.
                Box(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A message carried by the Error state is shown when present. The fallback
                    // string is used only when that message is null.
                    Text(
                        text = state.message ?: stringResource(R.string.error_loading_data),
                        modifier = Modifier.align(Alignment.Center),
                        color = titleTextColor
                    )
                }
            }

            is EvroRoUiState.Empty -> {
                // A scrollable box, so pulling down on it still refreshes.
                Box(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.tour_home_empty),
                        modifier = Modifier.align(Alignment.Center),
                        color = titleTextColor
                    )
                }
            }

            is EvroRoUiState.Success -> {
                // 依螢幕寬度設定格數：>=600dp (平板/橫向) 3 格，否則 2 格
                val configuration = LocalConfiguration.current
                // screenWidthDp is the current width, so it is read again after rotation. For
                // example, a 411dp portrait width gives 2 columns, and an 800dp landscape width
                // gives 3.
                val columnCount = if (configuration.screenWidthDp >= 600) 3 else 2
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columnCount),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(8.dp),
                    reverseLayout = false,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    // The span lambda is an exhaustive when over the item types. Ads take a whole
                    // row (columnCount cells) and topics take one cell, so with 2 columns two
                    // topics share a row while an ad sits alone. Each cell is drawn by
                    // topicItemContent, which also receives the full item list.
                    items(
                        state.items,
                        span = { item ->
                            when (item) {
                                is EvroRoItemUiState.Ad -> GridItemSpan(columnCount)
                                is EvroRoItemUiState.Topic -> GridItemSpan(1)
                            }
                        }) { item ->
                        topicItemContent(
                            items = state.items,
                            onTopicClick = onTopicClick,
                            adTools = adTools,
                            content = item
                        )
                    }

                    // 添加底部載入更多指示器
                    if (state.hasMore) {
                        // The footer exists only while state.hasMore is true, and it spans every
                        // column so it sits alone below the last row.
                        item(span = { GridItemSpan(columnCount) }) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                androidx.compose.material3.CircularProgressIndicator(
                                    modifier = Modifier.align(Alignment.Center)
                                )
                            }

                            // 觸發載入更多
                            LaunchedEffect(key1 = Unit) {
                                // A LaunchedEffect keyed on Unit runs once each time this footer
                                // enters composition. Because the lazy grid composes the footer
                                // only as it nears the viewport, loadTopicsTab is called when the
                                // user scrolls to the end.
                                loadTopicsTab(viewModel, tabIndex)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * 單一主題項目
 *
 * @param item 主題項目
 * @param onClick 點擊事件
 */
@Composable
internal fun TourTopicItem(
    item: EvroRoItemUiState.Topic,
    onClick: () -> Unit
) {
    // This context is cast to an Activity for setImage below, and rememberSize derives the base
    // text size from it.
    val context = LocalContext.current
    // 計算尺寸
    val size = rememberSize(context)
    // 取得主題顏色
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val subtitleTextColor = colorAttribute(R.attr.subtitleTextColor)
    val onBackgroundColor = colorAttribute(R.attr.colorOnBackground)

    // The whole card is the click target, and it is filled with the theme's colorOnBackground
    // attribute.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = onBackgroundColor
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        Column {
            // 使用 AndroidView 包裝傳統的 ImageView
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .clipToBounds()
            ) {
                // factory builds the ImageView once per view, filling the 120dp clipped box.
                // update runs after it and again on recomposition, so a reused card loads the new
                // item's imageUrl, with mobile01_image passed as the fallback drawable. The as?
                // cast passes null when the composition context is not an Activity.
                AndroidView(
                    factory = { ctx ->
                        android.widget.ImageView(ctx).apply {
                            // The scale type is set here and set again in update after setImage,
                            // so each update ends in CENTER_CROP whatever setImage leaves behind.
                            scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                            layoutParams = android.view.ViewGroup.LayoutParams(
                                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                                android.view.ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { imageView ->
                        Mobile01UiTools.setImage(
                            context as? android.app.Activity,
                            imageView,
                            item.imageUrl,
                            R.drawable.mobile01_image
                        )
                        // 確保圖片填滿整個 ImageView
                        imageView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                    }
                )
            }

            // Font sizes are derived from size. For example, with size 16 the title is 14sp on an
            // 18sp line height, and the category line is 12sp. The title is capped at two lines
            // with an ellipsis.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)) {
                // 主題標題 - 使用當前主題的文字顏色
                Text(
                    text = item.title,
                    color = titleTextColor,
                    fontSize = (size - 2).sp,
                    lineHeight = (size + 2).sp,

                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // 分類名稱 - 使用當前主題的次要文字顏色
                if (item.categoryArea.isNotEmpty()) {
                    // The category line appears only for a non-empty categoryArea, so cards
                    // without one are shorter.
                    Text(
                        text = item.categoryArea,
                        color = subtitleTextColor,
                        fontSize = (size - 4).sp,
                        modifier = Modifier.padding(top = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
