/*
 * Shows a news list screen: a header with category tabs and a year/month picker, then one pager
 * page per category showing a grid of news cards. NewsListRoute collects the view model's flows
 * and passes them to NewsListScreen, which keeps the pager page and the view model's category in
 * step in both directions. Only the page matching the view model's current category draws the
 * shared uiState; every other page shows a spinner. The header reads and writes the view model's
 * date and category state directly. Tapping a card opens TopicDetailActivity, and pulling down
 * reloads through loadData(true).
 */
package com.valnolio.android.forum.activities.news_list.compose

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.view.WindowCompat
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.news_list.viewmodel.NewsListUiState
import com.valnolio.android.forum.activities.news_list.viewmodel.NewsListViewModel
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.PopularTopicsNewsItem
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.tools.KeepParamTools
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Entry point for the screen: turns the uiState and isRefreshing flows into Compose state, so any
 * new emission recomposes NewsListScreen. Pull-to-refresh is wired to loadData(true).
 */
@Composable
fun NewsListRoute(
    viewModel: NewsListViewModel,
    onBackClick: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()

    NewsListScreen(
        viewModel = viewModel,
        uiState = uiState,
        isRefreshing = isRefreshing,
        onRefresh = { viewModel.loadData(true) },
        onBackClick = onBackClick,
    )
}

/**
 * Draws the whole screen from the view model plus the state collected by NewsListRoute. It also
 * handles three extra jobs: recoloring the status bar, turning a horizontal overscroll into a back
 * action, and keeping the pager page and the view model's category in sync.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun NewsListScreen(
    viewModel: NewsListViewModel,
    uiState: NewsListUiState,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    val activity = context as? Activity

    val backgroundColor = colorAttribute(R.attr.customBackground)
    val textColor = colorAttribute(R.attr.titleTextColor)
    val statusGreen = colorResource(id = R.color.new_green_color)

    // Update StatusBar
    SideEffect {
        // SideEffect runs after every committed recomposition, so the color is applied again on
        // each pass. If the context is not an Activity, activity is null and nothing is changed.
        activity?.window?.let { window ->
            window.statusBarColor = statusGreen.toArgb()
            WindowCompat.getInsetsController(window, window.decorView).apply {
                isAppearanceLightStatusBars = false // White icons
            }
        }
    }

    val categories by viewModel.categories.collectAsState()
    val category by viewModel.category.collectAsState()

    // Keyed on isRefreshing, so the indicator tracks the view model's refresh flag rather than
    // local state, and a pull calls onRefresh.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    // The page count is a lambda over categories, so the pager grows or shrinks when the
    // categories flow emits a new list. With an empty list there are zero pages.
    val pagerState = rememberPagerState(pageCount = { categories.size })
    val coroutineScope = rememberCoroutineScope()

    // The top bar collapses as content scrolls up and reappears as soon as it scrolls down, fed by
    // the first nestedScroll modifier on the Scaffold.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val density = LocalDensity.current
    // The threshold is a distance in pixels, not a velocity: 100dp at density 3.0 is 300px of
    // leftover rightward drag.
    val velocityTrigger = with(density) { 100.dp.toPx() }

    // Horizontal overscroll past the threshold acts as swipe-back
    val velocityConnection = remember(velocityTrigger) {
        // Remembered per threshold value, so the accumulated drag survives recomposition but
        // restarts if the density changes.
        object : NestedScrollConnection {
            /**
             * Running total of the horizontal scroll that children left unconsumed during one user
             * drag. Positive values mean rightward movement.
             */
            private var overscrollFromDrag = 0f

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Any leftward user drag clears the total, so only an uninterrupted rightward
                // overscroll can reach the threshold.
                if (source == NestedScrollSource.UserInput && available.x < 0) {
                    overscrollFromDrag = 0f
                }
                return super.onPreScroll(available, source)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                if (source == NestedScrollSource.UserInput) {
                    // Only leftover scroll from user input is added. The pager consumes the scroll
                    // while it can still move, so the total mostly grows when the pager is already
                    // at its first page. For example, three 120px leftovers make 360px, which
                    // passes a 300px threshold on the third event.
                    overscrollFromDrag += available.x
                    if (overscrollFromDrag > velocityTrigger) {
                        onBackClick()
                        overscrollFromDrag = 0f
                        // Returning all of available marks the rest of the drag as consumed, so no
                        // parent also reacts to it. The reset keeps back from firing again until
                        // another 100dp builds up.
                        return available
                    }
                }
                return super.onPostScroll(consumed, available, source)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // A fling ends the drag, so the next drag starts counting from zero.
                overscrollFromDrag = 0f
                return super.onPreFling(available)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return super.onPostFling(consumed, available)
            }
        }
    }

    // Sync Pager with ViewModel when category changes
    LaunchedEffect(categories, category) {
        // Runs when either the list or the selected category changes, and moves the pager to the
        // page for that category. A null category maps to id "0".
        if (categories.isNotEmpty()) {
            val targetCategoryId = category?.id ?: "0"
            val index = categories.indexOfFirst { it.id == targetCategoryId }
            // An id missing from the list falls back to page 0. For example, with ids
            // ["0","5","9"] and category id "7", index is -1 and the pager goes to page 0.
            val safeIndex = if (index >= 0) index else 0
            if (pagerState.currentPage != safeIndex) {
                // The check avoids a redundant scroll. scrollToPage jumps without animation.
                pagerState.scrollToPage(safeIndex)
            }
        }
    }

    // Sync ViewModel when Pager swipe changes
    LaunchedEffect(pagerState.currentPage) {
        // Runs when the visible page changes, whether by swipe or by tab tap, and pushes that
        // page's category into the view model. The range check guards against the list shrinking
        // before the pager catches up.
        if (categories.isNotEmpty() && pagerState.currentPage in categories.indices) {
            val newCategory = categories[pagerState.currentPage]
            // Id "0" stands for no category, so page 0 of ["0","5"] sets null and page 1 sets the
            // category with id "5".
            val actualCategory = if (newCategory.id == "0") null else newCategory
            // Comparing ids stops the two LaunchedEffects from triggering each other forever. When
            // the view model already holds this category, setCategory is not called.
            if (viewModel.category.value?.id != actualCategory?.id) {
                viewModel.setCategory(actualCategory)
            }
        }
    }

    // Both connections see the same scroll events. The top-app-bar connection comes first in the
    // chain, and the swipe-back connection comes after it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .nestedScroll(velocityConnection),
        topBar = {
            M01Toolbar(
                title = stringResource(R.string.home_menu_news),
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                showNewBadge = false,
            )
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Header (Categories & Date)
            NewsListHeader(
                viewModel = viewModel,
                onCategoryClick = { index ->
                    coroutineScope.launch {
                        // A tab tap only moves the pager. The LaunchedEffect watching currentPage
                        // then updates the view model's category.
                        pagerState.scrollToPage(index)
                    }
                }
            )

            // Content
            if (categories.isNotEmpty()) {
                // Takes the remaining height under the header. Each page reads its category by
                // index, which relies on pageCount being tied to categories.size.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f)
                ) { page ->
                    val categoryId = categories[page].id
                    // Each page collects the category flow itself, so a page switches from spinner
                    // to content as soon as the view model's category changes.
                    val currentCategoryId = viewModel.category.collectAsState().value?.id ?: "0"

                    // There is a single uiState for the selected category, so only the page whose
                    // id matches the current one (with null as "0") renders it. Neighbouring pages
                    // seen mid-swipe show a spinner.
                    if (categoryId == currentCategoryId) {
                        when (uiState) {
                            is NewsListUiState.Loading -> {
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    CircularProgressIndicator(color = statusGreen)
                                }
                            }
                            is NewsListUiState.Error -> {
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    // If the error carries no message, the generic load-failed
                                    // string is shown.
                                    Text(
                                        text = uiState.message ?: stringResource(R.string.message_load_failed),
                                        color = textColor
                                    )
                                }
                            }
                            is NewsListUiState.Empty -> {
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    Text(
                                        text = stringResource(R.string.message_load_nodata),
                                        color = textColor
                                    )
                                }
                            }
                            is NewsListUiState.Success -> {
                                // On tap, the card opens TopicDetailActivity with extras "tid"
                                // (the topic id, or 0L if missing) and "fid" (the topic's category
                                // id, or "0" if missing).
                                NewsListContent(
                                    items = uiState.items,
                                    isRefreshing = isRefreshing,
                                    pullRefreshState = pullRefreshState,
                                    onTopicClick = { topic ->
                                        val intent = Intent(context, TopicDetailActivity::class.java)
                                        intent.putExtra("tid", topic.topic?.id ?: 0L)
                                        intent.putExtra("fid", topic.topic?.category?.id ?: "0")
                                        context.startActivity(intent)
                                    }
                                )
                            }
                        }
                    } else {
                        // Page is not the selected category yet: show a spinner.
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = statusGreen)
                        }
                    }
                }
            } else {
                // Shown until the first non-empty category list arrives, because the pager cannot
                // be built with zero pages.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsListHeader(
    viewModel: NewsListViewModel,
    onCategoryClick: (Int) -> Unit,
) {
    // years is read once as a plain property, not collected. Recomposition here is driven by the
    // collected months, year, month and category flows.
    val years = viewModel.years
    val availableMonths by viewModel.availableMonths.collectAsState()
    val year by viewModel.year.collectAsState()
    val month by viewModel.month.collectAsState()

    val categories by viewModel.categories.collectAsState()
    val category by viewModel.category.collectAsState()

    // Whether the year/month picker is open. This is local UI state that survives recomposition
    // but is not kept in the view model.
    var isDatePickerExpanded by remember { mutableStateOf(false) }
    val primaryColor = colorAttribute(R.attr.colorPrimary)
    val textColor = colorAttribute(R.attr.titleTextColor)
    val statusGreen = colorResource(id = R.color.new_green_color)

    Column(modifier = Modifier.fillMaxWidth().background(primaryColor)) {
        // Category Row
        Surface(
            modifier = Modifier.zIndex(1f),
            color = primaryColor,
            shadowElevation = 4.dp
        ) {
            if (categories.isNotEmpty()) {
                // Same lookup as the pager sync: null maps to "0", and an unknown id highlights
                // tab 0, so the tab row and pager agree.
                val targetCategoryId = category?.id ?: "0"
                val catIndex = categories.indexOfFirst { it.id == targetCategoryId }
                val safeCatIndex = if (catIndex >= 0) catIndex else 0

                PrimaryScrollableTabRow(
                    selectedTabIndex = safeCatIndex,
                    containerColor = primaryColor,
                    contentColor = textColor,
                    edgePadding = 0.dp,
                    indicator = {
                        TabRowDefaults.PrimaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(safeCatIndex, matchContentSize = true),
                            color = statusGreen
                        )
                    },
                    divider = {}
                ) {
                    // Tab positions match pager pages one to one, which is why a click passes the
                    // list index to onCategoryClick. The selected label is drawn in the green
                    // color.
                    categories.forEachIndexed { index, cat ->
                        val isSelected = cat.id == targetCategoryId
                        Tab(
                            selected = isSelected,
                            onClick = { onCategoryClick(index) },
                            text = {
                                Text(
                                    cat.name ?: "",
                                    color = if (isSelected) statusGreen else textColor,
                                    fontSize = 14.sp
                                )
                            }
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Resets the date through the view model. The picker's open or closed state is left
            // unchanged.
            Text(
                text = stringResource(R.string.hero_back_to_month),
                modifier = Modifier
                    .clickable { viewModel.resetToCurrentMonth() }
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = statusGreen,
                fontSize = 14.sp
            )

            Row(
                modifier = Modifier.clickable { isDatePickerExpanded = !isDatePickerExpanded },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The month is zero-padded to two digits, so month 3 shows as "03" after the year
                // and a slash. The label and arrow turn green while the picker is open.
                Text(
                    text = "$year / ${String.format("%02d", month)}",
                    color = if (isDatePickerExpanded) statusGreen else textColor,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = if (isDatePickerExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    tint = if (isDatePickerExpanded) statusGreen else textColor
                )
            }
        }

        // Date Picker (Year & Month)
        AnimatedVisibility(
            visible = isDatePickerExpanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column {
                // If the current year is not in years, indexOf returns -1 and coerceAtLeast(0)
                // highlights the first tab instead of passing an invalid index.
                PrimaryScrollableTabRow(
                    selectedTabIndex = years.indexOf(year).coerceAtLeast(0),
                    containerColor = primaryColor,
                    contentColor = textColor,
                    edgePadding = 0.dp,
                    indicator = {
                        TabRowDefaults.PrimaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(years.indexOf(year).coerceAtLeast(0), matchContentSize = true),
                            color = statusGreen
                        )
                    },
                    divider = {}
                ) {
                    // Choosing a year keeps the picker open so a month can be chosen next. The
                    // available months come from the view model's availableMonths flow.
                    years.forEach { y ->
                        Tab(
                            selected = y == year,
                            onClick = { viewModel.selectYear(y) },
                            text = { Text(y.toString(), color = if (y == year) statusGreen else textColor, fontSize = 14.sp) }
                        )
                    }
                }

                // Uses the same -1 to 0 fallback when the current month is not among
                // availableMonths.
                PrimaryScrollableTabRow(
                    selectedTabIndex = availableMonths.indexOf(month).coerceAtLeast(0),
                    containerColor = primaryColor,
                    contentColor = textColor,
                    edgePadding = 0.dp,
                    indicator = {
                        TabRowDefaults.PrimaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(availableMonths.indexOf(month).coerceAtLeast(0), matchContentSize = true),
                            color = statusGreen
                        )
                    },
                    divider = {}
                ) {
                    // Choosing a month applies it through the view model and closes the picker.
                    availableMonths.forEach { m ->
                        Tab(
                            selected = m == month,
                            onClick = { 
                                viewModel.selectMonth(m)
                                isDatePickerExpanded = false
                            },
                            text = { Text("${m}月", color = if (m == month) statusGreen else textColor, fontSize = 14.sp) }
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewsListContent(
    items: List<PopularTopicsNewsItem>,
    isRefreshing: Boolean,
    pullRefreshState: androidx.compose.material.pullrefresh.PullRefreshState,
    onTopicClick: (PopularTopicsNewsItem) -> Unit,
) {
    val context = LocalContext.current
    val backgroundColor = colorAttribute(R.attr.customBackground)

    // Process ad interleaving
    val displayItems = remember(items) {
        // A mutable copy of items is built once per items list, so ad markers are inserted into a
        // list of mixed types without touching the caller's list. Ads are added only when
        // KeepParamTools allows them and there are at least 10 items.
        val list = ArrayList<Any>(items)
        if (KeepParamTools.isShowAD(context) && list.size >= 10) {
            // Worked example: 25 items. The first marker goes at index 4, making 26 entries, and
            // the second at index 20. With 19 items the first insert makes 20, so the second
            // marker lands at index 20, the end of the list.
            if (list.size > 4)  list.add(4, AdTools.TYPE_AD_TYPE1)
            if (list.size >= 20) list.add(20, AdTools.TYPE_AD_TYPE2)
        }
        list
    }

    val configuration = LocalConfiguration.current
    // Wide layouts get three columns. A 411dp-wide screen gets 2, and a 600dp one gets 3.
    val columns = if (configuration.screenWidthDp >= 600) 3 else 2

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Any Int entry spans every column and draws nothing. PopularTopicsNewsItem entries
            // take one cell and draw a card. Entries of other types take one cell and stay empty.
            itemsIndexed(
                items = displayItems,
                span = { _, item ->
                    // Ad placeholders span the full row
                    when (item) {
                        is Int -> GridItemSpan(columns)
                        else -> GridItemSpan(1)
                    }
                }
            ) { _, item ->
                when (item) {
                    is PopularTopicsNewsItem -> {
                        // The click lambda captures this item, so the caller receives the exact
                        // item that was tapped.
                        NewsCardItem(
                            item = item,
                            onClick = { onTopicClick(item) }
                        )
                    }
                    is Int -> {
                        // Ad placeholder
                    }
                }
            }

        }

        // Declared after the grid inside the Box, so it is drawn above the cards and centered at
        // the top.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
fun NewsCardItem(
    item: PopularTopicsNewsItem,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // size is the base text size. Titles use size, line height uses size + 6, and the date and
    // category use size - 2. If size is 16, that gives 16sp, 22sp and 14sp.
    val size = rememberSize(context)
    val textColor = colorAttribute(R.attr.titleTextColor)
    val subTextColor = colorAttribute(R.attr.subtitleTextColor)
    val cardBg = colorAttribute(R.attr.colorOnBackground)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = cardBg,
        elevation = 4.dp
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f)
                    .clipToBounds(),
                contentAlignment = Alignment.TopStart
            ) {
                val cover = item.cover
                // A null or empty cover falls back to the bundled drawable. Either way the image
                // is cropped into a 4:3 box, so all cards have the same image height.
                if (!cover.isNullOrEmpty()) {
                    AsyncImage(
                        model = cover,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.mobile01_image),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            Column(modifier = Modifier.padding(8.dp)) {
                // Setting both minLines and maxLines to 2 reserves two lines even for short
                // titles, so cards in a row line up. Longer titles end with an ellipsis.
                Text(
                    text = item.title ?: "",
                    color = textColor,
                    fontSize = size.sp,
                    lineHeight = (size + 6).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2
                )
                // The formatter is remembered so it is built once per card rather than on every
                // recomposition. It uses the device's default locale.
                val sdf = remember { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }
                val dateStr = try {
                    // updatedAt is multiplied by 1000 because format expects epoch milliseconds,
                    // so a value of 1 becomes 1000ms. Any exception leaves the date blank instead
                    // of failing the card.
                    sdf.format(item.updatedAt * 1000)
                } catch (e: Exception) {
                    ""
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = dateStr,
                        color = subTextColor,
                        fontSize = (size - 2).sp,
                        maxLines = 1,
                        modifier = Modifier.alignByBaseline()
                    )
                    // Baseline alignment keeps the date and category on one text line even though
                    // they share a row. A long category name is cut with an ellipsis.
                    Text(
                        text = item.category?.name ?: "",
                        color = subTextColor,
                        fontSize = (size - 2).sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.alignByBaseline()
                    )
                }
            }
        }
    }
}
