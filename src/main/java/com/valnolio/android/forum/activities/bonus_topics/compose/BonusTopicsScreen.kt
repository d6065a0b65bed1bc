/*
 * Renders a tabbed screen with one pager page per entry in the view model's tabs, each page
 * showing a grid of topic cards. The tab row and the HorizontalPager share one PagerState: tapping
 * a tab animates the pager, and swiping the pager changes currentPage, which in turn moves the
 * indicator and recolours the tab text. Each page collects its own UI state flow, keyed by its tab
 * string, and shows loading, empty, error or success content. Pull-to-refresh calls
 * viewModel.refresh for that key, and a card tap hands its TopicBean up through onTopicClick.
 */
package com.valnolio.android.forum.activities.bonus_topics.compose

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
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
import com.valnolio.android.forum.activities.bonus_topics.viewmodel.BonusTopicsUiState
import com.valnolio.android.forum.activities.bonus_topics.viewmodel.BonusTopicsViewModel
import com.valnolio.android.forum.bean.TopicBean
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.nestedSwipeToBack
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.Mobile01UiTools
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

@Composable
fun BonusTopicsScreen(
    viewModel: BonusTopicsViewModel,
    onTopicClick: (TopicBean) -> Unit,
    onBackClick: () -> Unit
) {
    // The same list supplies both the page count and the page labels, so tabs[page] inside the
    // pager stays in range only while the two agree.
    val tabs = viewModel.tabs
    // The count is passed as a lambda, so the pager reads tabs.size when it needs it rather than
    // copying it once.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // A tab's onClick is not a suspend context, and animateScrollToPage is a suspend function, so
    // tab clicks launch it in this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    val backgroundColor = colorAttribute(R.attr.customBackground)
    val textColor = colorAttribute(R.attr.titleTextColor)
    val colorPrimary = colorAttribute(R.attr.colorPrimary)
    val colorOnBackground = colorAttribute(R.attr.colorOnBackground)
    // With enterAlways, the toolbar collapses as content scrolls up and comes back on any downward
    // scroll. The grid's scroll events reach it through the nestedScroll modifier on the Scaffold.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // onBackClick is wired to both the toolbar's back action and the nestedSwipeToBack modifier,
    // so the two back paths share one callback.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .nestedSwipeToBack(
                onBack = onBackClick
            ),
        topBar = {
            M01Toolbar(
                title = stringResource(R.string.title_bonus),
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                false
            )
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The Surface has a zIndex of 1 so its shadow draws over the pager. The pager is
            // composed after it and would otherwise paint on top of the shadow.
            Surface(
                modifier = Modifier.zIndex(1f),
                shadowElevation = 4.dp
            ) {
                // Selection follows pagerState.currentPage rather than a separate variable, so
                // swipes and taps cannot disagree. A zero edgePadding starts the first tab at the
                // left edge, and the empty divider removes the default line.
                PrimaryScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.height(50.dp),
                    containerColor = colorPrimary,
                    contentColor = textColor,
                    edgePadding = 0.dp,
                    indicator = {
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(
                                selectedTabIndex = pagerState.currentPage,
                                matchContentSize = true
                            ),
                            color = colorResource(R.color.new_green_color)
                        )
                    },
                    divider = {}
                ) {
                    tabs.forEachIndexed { index, title ->
                        val selected = pagerState.currentPage == index
                        Tab(
                            selected = selected,
                            onClick = {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            modifier = Modifier.height(50.dp),
                            text = {
                                Text(
                                    text = title,
                                    color = if (pagerState.currentPage == index)
                                        colorResource(R.color.new_green_color)
                                    else
                                        textColor
                                )
                            }
                        )
                    }
                }
            }
            // The pager composes pages lazily, and each page gets the tab string at its own index
            // as the key for its state.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                BonusTopicsPage(
                    viewModel = viewModel,
                    yearMonth = tabs[page],
                    onTopicClick = onTopicClick
                )
            }
        }
    }
}

@Composable
fun BonusTopicsPage(
    viewModel: BonusTopicsViewModel,
    yearMonth: String,
    onTopicClick: (TopicBean) -> Unit
) {
    // Each page subscribes to the flow for its own key only while it is composed. Neighbouring
    // pages therefore keep separate states and do not overwrite one another.
    val uiState by viewModel.getUiState(yearMonth).collectAsState()
    val context = LocalContext.current
    val textColor = colorAttribute(R.attr.titleTextColor)

    // isRefreshing is the literal false, so the pull indicator never stays on screen. Any progress
    // after a pull shows up only through the uiState this page collects.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = { viewModel.refresh(yearMonth) },
        modifier = Modifier.fillMaxSize()
    ) {
        // The delegated uiState is copied into a local val, so each branch can smart-cast it and
        // read fields such as message or items.
        when (val state = uiState) {
            is BonusTopicsUiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            is BonusTopicsUiState.Empty -> {
                // A scrollable box, so pulling down on it still refreshes.
                Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    Text(
                        text = stringResource(R.string.title_bonus_empty),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor
                    )
                }
            }
            is BonusTopicsUiState.Error -> {
                // A scrollable box, so pulling down on the error still refreshes.
                Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    Text(
                        text = state.message ?: stringResource(R.string.message_load_failed),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor
                    )
                }
            }
            is BonusTopicsUiState.Success -> {
                // The grid has three columns at 600dp of width or more, otherwise two. For
                // example, 411dp gives 2 columns and 800dp gives 3. Reading LocalConfiguration
                // recomposes this on rotation.
                val columns = if (LocalConfiguration.current.screenWidthDp >= 600) 3 else 2
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Items are added by count and index with no keys, so each cell's identity
                    // follows its position in the list.
                    items(state.items.size) { index ->
                        val item = state.items[index]
                        BonusTopicItem(
                            item = item,
                            onClick = onTopicClick
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun BonusTopicItem(
    item: TopicBean,
    onClick: (TopicBean) -> Unit
) {
    val context = LocalContext.current
    // All text sizes on the card are offsets from this base size. With a font of 16, the title is
    // 14sp with 20sp line height, and the date and username are 12sp.
    val font = KeepParamTools.font(context)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subTitleColor = colorAttribute(R.attr.subtitleTextColor)
    // The formatter is remembered so it is not rebuilt on every recomposition. Its locale is fixed
    // to the default at the card's first composition.
    val dateFormat = remember { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }

    Card(
        modifier = Modifier.fillMaxWidth(),
        onClick = { onClick(item) },
        colors = CardDefaults.cardColors(containerColor = colorAttribute(R.attr.colorOnBackground)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column {
            // A fixed 140dp height plus clipToBounds keeps the center-cropped image inside the
            // card's top area whatever the source image's aspect ratio.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .clipToBounds()
            ) {
                // The image is a classic ImageView hosted in AndroidView because
                // Mobile01UiTools.setImage operates on a view. The factory runs once per view,
                // while update runs again whenever the composition it reads changes, such as a new
                // item.
                AndroidView(
                    factory = { ctx ->
                        android.widget.ImageView(ctx).apply {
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
                            context as? Activity,
                            imageView,
                            item.cover,
                            R.drawable.mobile01_image,
                            120,
                            120
                        )
                        imageView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                        imageView.layoutParams = android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                )
            }

            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)) {
                // A null title shows as empty text, and long titles are cut to two lines with an
                // ellipsis.
                Text(
                    text = item.title ?: "",
                    color = titleColor,
                    fontSize = (font - 2).sp,
                    lineHeight = (font + 4).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // updatedAt is multiplied by 1000 because SimpleDateFormat.format treats a
                    // Number as epoch milliseconds. A value of 1700000000 becomes 1700000000000
                    // ms. Any exception from formatting leaves the date blank instead of crashing
                    // the card.
                    val dateStr = try {
                        dateFormat.format(item.updatedAt * 1000)
                    } catch (e: Exception) {
                        ""
                    }
                    Text(
                        text = dateStr,
                        color = subTitleColor,
                        fontSize = (font - 4).sp,
                        maxLines = 1
                    )
                    // With weight(1f, fill = false), the username takes at most the width left
                    // after the date and ellipsizes within it. The date is therefore never
                    // squeezed, and SpaceBetween pushes the name to the right edge.
                    Text(
                        text = item.user?.username ?: "",
                        modifier = Modifier.weight(1f, fill = false),
                        color = subTitleColor,
                        fontSize = (font - 4).sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
