/*
 * Shows a tabbed leaderboard in which each entry of viewModel.tabs gets one pager page, and each
 * page renders LeaderboardContent for that tab's mode string. LeaderboardContent collects that
 * mode's UI state and refreshing flows from the view model and picks a loading, error, empty or
 * ranked-list layout, with LeaderboardItemRow drawing each list entry. The tab row and the pager
 * share one pagerState, so tapping a tab animates the pager and swiping the pager moves the tab
 * selection. A custom nested scroll connection, stacked with the toolbar's collapse behavior,
 * turns a long rightward drag on the first page into onBackClick.
 */
package com.valnolio.android.forum.activities.leaderboard.compose

import android.app.Activity
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.viewinterop.AndroidView
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.leaderboard.viewmodel.LeaderboardUiState
import com.valnolio.android.forum.activities.leaderboard.viewmodel.LeaderboardViewModel
import com.valnolio.android.forum.bean.LeaderboardItem
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.tools.Mobile01UiTools
import kotlinx.coroutines.launch

/**
 * Each tab is a pair whose first value is the mode passed to the view model and whose second value
 * is the visible title. Member taps report item.id through onMemberClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaderboardScreen(
    viewModel: LeaderboardViewModel,
    onMemberClick: (Long) -> Unit,
    onBackClick: () -> Unit
) {
    val tabs = viewModel.tabs
    // pageCount is a lambda, so the pager reads tabs.size whenever it needs the page count.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    val scope = rememberCoroutineScope()
    val customBackground = colorAttribute(R.attr.customBackground)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val primaryColor = colorAttribute(R.attr.colorPrimary)
    // enterAlways hides the toolbar as content scrolls up and shows it again on any downward
    // scroll. It works only because its connection is attached to the Scaffold modifier below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    val density = LocalDensity.current
    // Offsets in nested scroll are in pixels, so the 100dp limit is converted here; at density 3.0
    // it becomes 300px.
    val thresholdPx = with(density) { 100.dp.toPx() }

    // Dragging right past the threshold while on the first page navigates back.
    val swipeBackNestedScrollConnection = remember(thresholdPx) {
        object : NestedScrollConnection {
            /**
             * The running total lives in the remembered object, so it survives recomposition.
             * Because remember is keyed on thresholdPx, a density change builds a new object and
             * the total starts again from zero.
             */
            private var totalOverscroll = 0f

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (source == NestedScrollSource.Drag) {
                    // Any leftward drag delta clears the total, so only an unbroken rightward drag
                    // can reach the threshold.
                    if (available.x < 0) {
                        totalOverscroll = 0f
                    }
                }
                // The default returns a zero Offset, so this pass only observes the drag and
                // consumes nothing.
                return super.onPreScroll(available, source)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // In post-scroll, available is what the pager did not use. On page 0 the pager
                // cannot move further right, so a rightward drag is left over here. For example,
                // at a 300px threshold, drag deltas of 120px each give totals of 120, 240 and 360,
                // and only the third one fires onBackClick.
                if (source == NestedScrollSource.Drag && pagerState.currentPage == 0) {
                    if (available.x > 0) {
                        totalOverscroll += available.x
                        if (totalOverscroll > thresholdPx) {
                            onBackClick()
                            totalOverscroll = 0f
                            // Returning all of available consumes the rest of the drag, so outer
                            // nested scroll parents do not also act on it.
                            return available
                        }
                    }
                }
                return super.onPostScroll(consumed, available, source)
            }

            /**
             * A fling starts when the finger lifts, so clearing the total here keeps separate
             * drags from adding up.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                totalOverscroll = 0f
                return super.onPreFling(available)
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .nestedScroll(swipeBackNestedScrollConnection),
        topBar = {
            M01Toolbar(
                stringResource(R.string.leaderboard_title),
                onBackClick,
                scrollBehavior,
                false
            )
        },
        containerColor = customBackground
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // zIndex 1 together with the elevation lets the tab row's shadow draw over the pager
            // content below it.
            Surface(
                modifier = Modifier.zIndex(1f),
                shadowElevation = 4.dp
            ) {
                // The selected index is read from pagerState.currentPage, so a swipe between pages
                // moves the indicator and the bold label as well.
                PrimaryTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    containerColor = primaryColor,
                    contentColor = titleTextColor,
                    indicator = {
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(pagerState.currentPage, matchContentSize = false),
                            color = colorResource(id = R.color.new_green_color)
                        )
                    }
                ) {
                    // The indicator and the selected title use the same green resource, so both
                    // stay in step.
                    val selectedColor = colorResource(id = R.color.new_green_color)
                    tabs.forEachIndexed { index, (_, title) ->
                        val isSelected = pagerState.currentPage == index
                        Tab(
                            selected = isSelected,
                            onClick = {
                                scope.launch {
                                    // animateScrollToPage suspends, so it is launched in the
                                    // composition-bound scope rather than called from the click
                                    // handler directly.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            text = {
                                Text(
                                    text = title,
                                    color = if (isSelected) selectedColor else titleTextColor,
                                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                                )
                            }
                        )
                    }
                }
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                LeaderboardContent(
                    viewModel = viewModel,
                    mode = tabs[page].first,
                    onMemberClick = onMemberClick
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaderboardContent(
    viewModel: LeaderboardViewModel,
    mode: String,
    onMemberClick: (Long) -> Unit
) {
    // Both flows are looked up per mode, and collectAsState recomposes this page whenever either
    // flow emits.
    val uiState by viewModel.getUiState(mode).collectAsState()
    val isRefreshing by viewModel.getRefreshingState(mode).collectAsState()

    // The indicator shows while isRefreshing is true, and a pull refreshes only this page's mode.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { viewModel.refresh(mode) },
        modifier = Modifier.fillMaxSize()
    ) {
        when (val state = uiState) {
            is LeaderboardUiState.Loading -> {
                // The loading layout fills the page and centers the spinner.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            is LeaderboardUiState.Error -> {
                // A scrollable box, so pulling down on the error still refreshes.
                Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.Center) {
                    // When the error carries no message, the generic error string is shown
                    // instead.
                    Text(state.message ?: stringResource(R.string.error_loading_data), color = colorAttribute(R.attr.titleTextColor))
                }
            }
            is LeaderboardUiState.Empty -> {
                // A scrollable box, so pulling down on it still refreshes.
                Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.string_empty_content), color = colorAttribute(R.attr.titleTextColor))
                }
            }
            is LeaderboardUiState.Success -> {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Ranks start at 1 from the list index, so items are ranked in the order
                    // state.items gives them. A divider follows every row, including the last.
                    itemsIndexed(state.items) { index, item ->
                        LeaderboardItemRow(item, index + 1, onMemberClick)
                        HorizontalDivider(thickness = 0.5.dp, color = colorAttribute(R.attr.line_color))
                    }
                }
            }
        }
    }
}

@Composable
fun LeaderboardItemRow(item: LeaderboardItem, rank: Int, onMemberClick: (Long) -> Unit) {
    val context = LocalContext.current
    // The base text size comes from rememberSize. The rank and name use it plus 1 and the points
    // use it minus 4, so a base of 15 gives 16sp and 11sp.
    val textSize = rememberSize(context)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onMemberClick(item.id) }
            .background(colorAttribute(R.attr.customBackground))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 40dp width keeps the avatars and names aligned whether the rank has one digit
        // or three.
        Text(
            text = "$rank.",
            modifier = Modifier.width(40.dp),
            color = titleColor,
            fontSize = (textSize + 1).sp,
            fontWeight = FontWeight.Bold
        )
        
        // The ImageView is created once in factory. update runs again when the row recomposes with
        // a different item, so the avatar is reloaded for each new item.
        AndroidView(
            factory = { ctx ->
                ImageView(ctx).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            },
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape),
            update = { imageView ->
                val activity = context as? Activity
                if (activity != null) {
                    // The image is loaded only when the composition context is an Activity;
                    // otherwise the view is left without a picture. The 44 matches the 44dp size
                    // of the clipped box.
                    Mobile01UiTools.setCircleImage(
                        activity,
                        imageView,
                        item.profileImage,
                        R.drawable.profile_icon,
                        44
                    )
                }
            }
        )
        
        Spacer(modifier = Modifier.width(12.dp))
        
        // A null username shows as empty text. weight(1f) gives the name all the remaining width,
        // which pushes the points to the row's end.
        Text(
            text = item.username ?: "",
            modifier = Modifier.weight(1f),
            color = titleColor,
            fontSize = (textSize + 1).sp
        )
        
        // The points are shown with a fixed unit suffix, at a smaller size in the subtitle color.
        Text(
            text = "${item.points}分",
            color = subtitleColor,
            fontSize = (textSize - 4).sp
        )
    }
}
