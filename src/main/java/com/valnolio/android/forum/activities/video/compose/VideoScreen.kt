/*
 * Shows a category-tabbed video browser: a scaffold with a toolbar, a scrollable tab row and a
 * horizontal pager with one page per category from the view model's categories flow. Each page
 * collects its own UI state from the view model by page index. Depending on that state it shows a
 * spinner, an error, an empty message or a grid of video cards, and its pull-to-refresh and
 * load-more actions call back with the same index. The tab row, the pager and the initial-category
 * jump all drive one shared pager state. A nested scroll connection turns a rightward overscroll
 * on the first page into a back action.
 */
package com.valnolio.android.forum.activities.video.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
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
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.video.viewmodel.VideoUiState
import com.valnolio.android.forum.activities.video.viewmodel.VideoViewModel
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.Video
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.tools.KeepParamTools
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Wires the toolbar, tabs and pager to the view model's categories, and picks the grid width from
 * the device type. Positions in the categories list double as page indexes for the per-page view
 * model calls.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun VideoScreen(
    viewModel: VideoViewModel,
    title: String,
    initialCategory: Category? = null,
    onBackClick: () -> Unit,
    onVideoClick: (Video) -> Unit
) {
    val context = LocalContext.current
    val categories by viewModel.categories.collectAsState()
    val colorBackground = colorAttribute(R.attr.customBackground)
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val coroutineScope = rememberCoroutineScope()
    val isTablet = KeepParamTools.isTablet(context)
    // Tablets get 4 grid columns and phones get 2; the same count also sets the span of the
    // load-more footer.
    val columnsCount = if (isTablet) 4 else 2

    // The page count is read through a lambda, so the pager follows the categories list as it
    // changes; an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { categories.size })

    // Sync pager with initial category
    LaunchedEffect(categories) {
        // The effect is keyed on the categories list, so it reruns whenever a new list arrives. It
        // matches the initial category by id, not by identity, and a missing match leaves the
        // current page unchanged.
        if (categories.isNotEmpty() && initialCategory != null) {
            val index = categories.indexOfFirst { it.id == initialCategory.id }
            if (index != -1) {
                // This jumps straight to the page with no animation, so the first visible page is
                // the chosen category.
                pagerState.scrollToPage(index)
            }
        }
    }

    // Swipe Back logic
    val density = LocalDensity.current
    // Converts 100dp to pixels for the current screen; for example, at density 2.75 the threshold
    // is 275px.
    val swipeThreshold = with(density) { 100.dp.toPx() }
    // Remembered with the threshold as key, so the counter survives recomposition and the object
    // is rebuilt only when the threshold changes.
    val swipeBackConnection = remember(swipeThreshold) {
        object : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
            /**
             * Running sum of rightward scroll left over after the children took their share, in
             * pixels.
             */
            var totalOverscroll = 0f

            override fun onPreScroll(available: androidx.compose.ui.geometry.Offset, source: androidx.compose.ui.input.nestedscroll.NestedScrollSource): androidx.compose.ui.geometry.Offset {
                // Any leftward user scroll restarts the sum, so a drag that turns back has to
                // build up the full distance again.
                if (source == androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput && available.x < 0) {
                    totalOverscroll = 0f
                }
                return super.onPreScroll(available, source)
            }

            override fun onPostScroll(consumed: androidx.compose.ui.geometry.Offset, available: androidx.compose.ui.geometry.Offset, source: androidx.compose.ui.input.nestedscroll.NestedScrollSource): androidx.compose.ui.geometry.Offset {
                if (source == androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput) {
                    // Only track horizontal overscroll while on the first pager page
                    if (pagerState.currentPage == 0) {
                        // On page 0 the pager cannot move further right, so a rightward drag comes
                        // back unconsumed with a positive x. For example, three leftover deltas of
                        // 100px against a 275px threshold trigger on the third.
                        totalOverscroll += available.x
                        if (totalOverscroll > swipeThreshold) {
                            onBackClick()
                            totalOverscroll = 0f
                            // Claims all of the leftover delta so no outer handler also acts on
                            // the drag that just triggered back.
                            return available
                        }
                    }
                }
                return super.onPostScroll(consumed, available, source)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // A fling ends the drag, so the sum is cleared and does not carry into the next
                // gesture.
                totalOverscroll = 0f
                return super.onPreFling(available)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                return super.onPostFling(consumed, available)
            }
        }
    }

    // Both connections receive the nested scroll events from the pager and grids. Vertical
    // leftovers drive the toolbar's enter-always collapse, and horizontal leftovers feed the
    // swipe-back sum.
    Scaffold(
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                false
            )
        },
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .nestedScroll(swipeBackConnection),
        containerColor = colorBackground
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tab row appears only once categories exist; the pager below is still composed,
            // but with zero pages.
            if (categories.isNotEmpty()) {
                val colorPrimary = colorAttribute(R.attr.colorPrimary)
                val onColorPrimary = colorAttribute(R.attr.titleTextColor)
                
                // The raised z-index lets the tab row's shadow draw over the pager content below
                // it.
                Surface(
                    modifier = Modifier.zIndex(1f),
                    shadowElevation = 4.dp
                ) {
                    // The selected tab follows the pager's current page, so swiping the pager also
                    // moves the indicator and the highlight.
                    PrimaryScrollableTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.height(50.dp),
                        containerColor = colorPrimary,
                        contentColor = onColorPrimary,
                        edgePadding = 0.dp,
                        indicator = {
                            TabRowDefaults.SecondaryIndicator(
                                Modifier.tabIndicatorOffset(pagerState.currentPage, matchContentSize = true),
                                color = colorResource(R.color.new_green_color)
                            )
                        },
                        divider = {}
                    ) {
                        // Each tab's text turns green when its index matches the current page; a
                        // null category name shows as blank.
                        categories.forEachIndexed { index, category ->
                            val isSelected = pagerState.currentPage == index
                            Tab(
                                selected = isSelected,
                                onClick = {
                                    coroutineScope.launch {
                                        // A tapped tab jumps to its page without animation,
                                        // launched on the screen's coroutine scope because
                                        // scrollToPage suspends.
                                        pagerState.scrollToPage(index)
                                    }
                                },
                                modifier = Modifier.height(50.dp),
                                text = {
                                    Text(
                                        text = category.name ?: "",
                                        color = if (pagerState.currentPage == index) colorResource(R.color.new_green_color) else onColorPrimary
                                    )
                                }
                            )
                        }
                    }
                }
            }

            // Each page passes its index to VideoPage, and that index is also the category's
            // position in the list.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { index ->
                VideoPage(
                    model = viewModel,
                    pageIndex = index,
                    columnsCount = columnsCount,
                    onVideoClick = onVideoClick
                )
            }
        }
    }
}

/**
 * Shows one category page and picks its content from the page's UI state. Refresh and load-more
 * are scoped to this page's index.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoPage(
    model: VideoViewModel,
    pageIndex: Int,
    columnsCount: Int,
    onVideoClick: (Video) -> Unit
) {
    // Each page collects its own state flow, keyed by index, so pages load and fail on their own.
    val uiState by model.getUiStateForIndex(pageIndex).collectAsState()
    // One refreshing flag from the model is shared by every page.
    val isRefreshing = model.isRefreshingForUI
    
    // The pull indicator shows only while the model reports a user refresh, so first loads use
    // the centred spinner instead.
    val showPullToRefreshIndicatorFlow = isRefreshing

    // A pull refreshes only this page's index, though the indicator reflects the shared flag.
    PullToRefreshBox(
        isRefreshing = showPullToRefreshIndicatorFlow,
        onRefresh = { model.refreshForIndex(pageIndex) },
        modifier = Modifier.fillMaxSize()
    ) {
        when (val state = uiState) {
            is VideoUiState.Loading -> {
                // While a pull refresh is showing, the centred spinner is hidden so only one
                // loading indicator is on screen.
                if (!isRefreshing) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }
            is VideoUiState.Error -> {
                // A scrollable box, so pulling down on the error still refreshes.
                Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = state.message ?: stringResource(R.string.error_loading_data),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
            }
            is VideoUiState.Empty -> {
                // A scrollable box, so pulling down on it still refreshes.
                Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = stringResource(R.string.string_empty_content),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
            }
            is VideoUiState.Success -> {
                // The load-more callback is bound to this page's index before being handed to the
                // grid.
                VideoContent(
                    list = state.videos,
                    hasMore = state.hasMore,
                    columnsCount = columnsCount,
                    onVideoClick = onVideoClick,
                    onLoadMore = { model.loadMoreForIndex(pageIndex) }
                )
            }
        }
    }
}

/**
 * Lays out videos in a fixed-column grid with an optional full-width loading footer that asks for
 * the next batch.
 */
@Composable
fun VideoContent(
    list: List<Video>,
    hasMore: Boolean,
    columnsCount: Int,
    onVideoClick: (Video) -> Unit,
    onLoadMore: () -> Unit
) {
    // The scroll position is remembered for as long as this content stays in composition.
    val gridState = rememberLazyGridState()

    LazyVerticalGrid(
        columns = GridCells.Fixed(columnsCount),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp),
        state = gridState
    ) {
        // Each video fills one cell, and the card's click passes that video back out.
        items(list) { video ->
            VideoCard(
                video = video,
                onClick = { onVideoClick(video) }
            )
        }
        
        // The footer exists only while the state says more videos remain; it spans every column so
        // it sits on its own row.
        if (hasMore) {
            item(span = { GridItemSpan(columnsCount) }) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                    // The lazy grid composes the footer only when it scrolls into view, and the
                    // effect keyed on Unit runs once each time the footer enters composition.
                    // Reaching the end of the list therefore requests one more batch.
                    LaunchedEffect(Unit) {
                        onLoadMore()
                    }
                }
            }
        }
    }
}

/**
 * Draws one video as a card with a 16:9 cover, an optional play icon, a title of up to two lines,
 * and a row with the date and view count.
 */
@Composable
internal fun VideoCard(
    video: Video,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // Text sizes are derived from this base value: the title uses size minus 2 and the subtitle
    // row uses size minus 5. For example, a base of 16 gives 14sp and 11sp.
    val size = rememberSize(context)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val subtitleTextColor = colorAttribute(R.attr.subtitleTextColor)

    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorAttribute(R.attr.colorOnBackground)
        )
    ) {
        Column {
            Box {
                // The cover is cropped to fill a 16:9 box, and the same drawable is used while it
                // loads and if loading fails.
                AsyncImage(
                    model = video.cover,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                    contentScale = ContentScale.Crop,
                    placeholder = painterResource(id = R.drawable.mobile01_image),
                    error = painterResource(id = R.drawable.mobile01_image)
                )
                // The play icon shows unless both topicId and forumId are positive; for example,
                // topicId 5 with forumId 0 still shows it.
                if (!(video.topicId > 0 && video.forumId > 0)) {
                    Icon(
                        painter = painterResource(id = R.drawable.play_button),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(40.dp),
                        tint = Color.White
                    )
                }
            }
            Column(
                modifier = Modifier.padding(8.dp)
            ) {
                Text(
                    text = video.title ?: "",
                    color = titleTextColor,
                    fontSize = (size - 2).sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The formatter is remembered per card, so it is not rebuilt on every
                    // recomposition; it uses the locale at first composition.
                    val sdf = remember { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }
                    val dateText = if (video.updated > 0) {
                        try {
                            // updated is treated as seconds and multiplied by 1000 for the
                            // millisecond value the formatter expects. A formatting failure, like
                            // a zero or negative value, leaves the date blank.
                            sdf.format(video.updated * 1000L)
                        } catch (e: Exception) {
                            ""
                        }
                    } else ""
                    
                    // Baseline alignment keeps the date and the view count on one text line within
                    // the row.
                    Text(
                        text = dateText,
                        modifier = Modifier.alignByBaseline(),
                        color = subtitleTextColor,
                        fontSize = (size - 5).sp,
                        maxLines = 1
                    )

                    val count = video.count
                    // Counts are shortened with integer division, which truncates: 999 stays
                    // "999", 1,499 gives "1k" and 2,500,000 gives "2m". A zero or negative count
                    // gives an empty string.
                    val countStr = if (count > 0) {
                        when {
                            count >= 1000000 -> "${count / 1000000}m"
                            count >= 1000 -> "${count / 1000}k"
                            else -> count.toString()
                        }
                    } else ""
                    
                    // The views label is formatted only for positive counts; otherwise the text is
                    // empty, and the row keeps its layout with only the date.
                    val viewText = if (countStr.isNotEmpty()) {
                        stringResource(R.string.feed_views, countStr)
                    } else ""

                    Text(
                        text = viewText,
                        modifier = Modifier.alignByBaseline(),
                        color = subtitleTextColor,
                        fontSize = (size - 5).sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
