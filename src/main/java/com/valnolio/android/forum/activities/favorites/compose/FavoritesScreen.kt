/*
 * Renders the favorites list from the view model's state flow, choosing one of four layouts (a
 * loading spinner, an error message, an empty message or the list itself) inside a pull-to-refresh
 * box under a toolbar that collapses on scroll. The list mixes a sort header, topic rows and ad
 * rows, each followed by a thin divider. When the state reports more pages, a trailing spinner row
 * asks the view model for the next page as soon as it is composed. A pull refresh calls loadData
 * with both flags true, while paging calls it with both flags false. All clicks leave the screen
 * through the callbacks passed in, and FavoritesSortItem and FavoritesTopicItem draw the
 * individual rows.
 */
package com.valnolio.android.forum.activities.favorites.compose

import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesItemUiState
import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesUiState
import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesViewModel
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.tools.KeepParamTools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Favorites screen Compose UI
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoritesScreen(
    viewModel: FavoritesViewModel,
    title: String,
    onTopicClick: (PopularTopicsTopicsItem) -> Unit,
    onCategoryClick: (PopularTopicsTopicsItem) -> Unit,
    onSortClick: () -> Unit,
    onBackClick: () -> Unit,
    adTools: AdTools
) {
    // Collecting the flow as state makes the screen recompose each time the view model emits a new
    // FavoritesUiState.
    val uiState by viewModel.uiState.collectAsState()
    // The list state is remembered here, above the `when`, so it is kept for as long as
    // FavoritesScreen stays composed, even while the LazyColumn is swapped out for another branch.
    val listState = rememberLazyListState()
    val containerColor = colorAttribute(R.attr.customBackground)
    // With an enter-always behaviour the toolbar hides as the list scrolls up and returns on any
    // scroll down; it only sees those scrolls through the nestedScroll modifier below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The Scaffold carries the nested-scroll connection so list scrolls reach the toolbar, and
    // swipeToBack is given the same back callback as the toolbar's back button.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                true
            )
        },
        containerColor = containerColor
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // The refreshing flag is read directly from the view model, separately from uiState,
            // so the pull indicator can show while the state is still Success, Error or Empty.
            PullToRefreshBox(
                isRefreshing = viewModel.isRefreshingForUI,
                onRefresh = { viewModel.loadData(true, true) },
                modifier = Modifier.fillMaxSize()
            ) {
                when (val state = uiState) {
                    is FavoritesUiState.Loading -> {
                        // During a pull refresh the box already shows its own indicator, so the
                        // centred spinner is suppressed to avoid two spinners at once.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                    is FavoritesUiState.Error -> {
                        // A scrollable box, so pulling down on the error still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            // A null message falls back to the generic loading-error string.
                            Text(
                                text = state.message ?: stringResource(R.string.error_loading_data),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }
                    is FavoritesUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = stringResource(R.string.string_empty_content),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }
                    is FavoritesUiState.Success -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState
                        ) {
                            // Rows are created by index with no keys, so Compose identifies each
                            // row only by its position in state.items.
                            items(state.items.size) { index ->
                                when (val item = state.items[index]) {
                                    is FavoritesItemUiState.Sort -> {
                                        val context = LocalContext.current
                                        // The sort code comes from the Success state; when it is
                                        // null, or uiState is not Success at this moment, the
                                        // value saved through KeepParamTools for this context is
                                        // used instead.
                                        val currentSortType = (uiState as? FavoritesUiState.Success)?.sortType 
                                            ?: KeepParamTools.favoriteSortBy(context)
                                        // "rt" maps to the reply-time label and "at" to the
                                        // add-time label; any other code, for example "xyz", shows
                                        // the topic-time label.
                                        val sortLabelRes = when (currentSortType) {
                                            "rt" -> R.string.favorites_sort_replytime
                                            "at" -> R.string.favorites_sort_addtime
                                            else -> R.string.favorites_sort_topictime
                                        }
                                        // The header only shows the current sort label; choosing
                                        // another sort is left entirely to onSortClick.
                                        FavoritesSortItem(
                                            sortTextRes = sortLabelRes,
                                            onClick = onSortClick
                                        )
                                        HorizontalDivider(
                                            thickness = 0.5.dp,
                                            color = colorAttribute(R.attr.line_color)
                                        )
                                    }
                                    is FavoritesItemUiState.Topic -> {
                                        FavoritesTopicItem(
                                            topic = item.data,
                                            onTopicClick = onTopicClick,
                                            onCategoryClick = onCategoryClick
                                        )
                                        HorizontalDivider(
                                            thickness = 0.5.dp,
                                            color = colorAttribute(R.attr.line_color)
                                        )
                                    }
                                    is FavoritesItemUiState.Ad -> {
                                        // The ad row is drawn by AdItem from the item's type and
                                        // the shared adTools.
                                        AdItem(type = item.type, adTools = adTools)
                                        HorizontalDivider(
                                            thickness = 0.5.dp,
                                            color = colorAttribute(R.attr.line_color)
                                        )
                                    }
                                }
                            }

                            // The loader row is added only while hasMore is true, so it disappears
                            // once the last page has been loaded.
                            if (state.hasMore) {
                                item {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp)
                                    ) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.align(Alignment.Center)
                                        )
                                    }
                                    // With a Unit key the effect runs once each time this row is
                                    // composed, typically when it scrolls into view, and it runs
                                    // again whenever the row is composed anew, not on every
                                    // recomposition.
                                    LaunchedEffect(Unit) {
                                        viewModel.loadData(false, false)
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

/**
 * Draws a full-width clickable row with a tinted sort icon and the current sort label, pushed to
 * the right edge.
 */
@Composable
fun FavoritesSortItem(
    @StringRes sortTextRes: Int,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The label size is taken from rememberSize and drawn two units smaller, so a base of 16 gives
    // 14 sp.
    val fontSize = rememberSize(context)
    val textColor = colorAttribute(R.attr.subtitleTextColor)
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This weighted spacer takes all the free width, which pushes the icon and the label to
        // the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The icon has no content description, so the text beside it carries the meaning, and it
        // is tinted with the same colour as the label.
        Image(
            painter = painterResource(id = R.drawable.icon_sort),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(textColor)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(id = sortTextRes),
            modifier = Modifier.padding(end = 4.dp),
            color = textColor,
            fontSize = (fontSize - 2).sp
        )
    }
}

/**
 * Draws one favourite topic as a clickable column: a title of up to two lines, an optional
 * summary, and a baseline-aligned row holding the category, the creation date and the reply count.
 */
@Composable
fun FavoritesTopicItem(
    topic: PopularTopicsTopicsItem,
    onTopicClick: (PopularTopicsTopicsItem) -> Unit,
    onCategoryClick: (PopularTopicsTopicsItem) -> Unit
) {
    val context = LocalContext.current
    val fontSize = rememberSize(context)
    // Secondary text is four units below the base size and the title is two below, so a base of 16
    // gives 12 sp and 14 sp.
    val lightFontSize = fontSize - 4
    
    // The formatter is remembered per row so it is not rebuilt on each recomposition; the default
    // locale is fixed when the row is first composed.
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val subtitleTextColor = colorAttribute(R.attr.subtitleTextColor)
    val greenColor = colorResource(id = R.color.new_green_color)
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTopicClick(topic) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // A null title is shown as empty text, and long titles are cut to two lines with an
        // ellipsis.
        Text(
            text = topic.title ?: "",
            color = titleTextColor,
            fontSize = (fontSize - 2).sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        
        Spacer(modifier = Modifier.height(4.dp))
        
        // The summary and its spacer are skipped together when the summary is null or empty, so
        // rows without one stay compact.
        if (!TextUtils.isEmpty(topic.summary)) {
            Text(
                text = topic.summary ?: "",
                color = subtitleTextColor,
                fontSize = lightFontSize.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        
        Row(modifier = Modifier.fillMaxWidth()) {
            // The category name is shown only when a category object exists, and tapping it calls
            // onCategoryClick with the whole topic, not just the category.
            if (topic.category != null) {
                Text(
                    text = topic.category?.name ?: "",
                    modifier = Modifier
                        .clickable { onCategoryClick(topic) }
                        .alignByBaseline(),
                    color = greenColor,
                    fontSize = lightFontSize.sp,
                    maxLines = 1
                )
            }
            
            // createdAt is treated as seconds and multiplied by 1000 for Date, so 1,700,000,000
            // becomes 1,700,000,000,000 ms. Zero or negative values, and any exception thrown
            // while formatting, give an empty string.
            val dateString = try {
                if (topic.createdAt > 0) {
                    dateFormat.format(Date(topic.createdAt * 1000))
                } else {
                    ""
                }
            } catch (e: Exception) {
                ""
            }
            
            // The weight lets the date fill the space between the category and the reply count,
            // cutting off with an ellipsis so the count stays at the end.
            Text(
                text = dateString,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .alignByBaseline(),
                color = subtitleTextColor,
                fontSize = lightFontSize.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            
            val replyCount = topic.replyCount
            // Integer division truncates: 999 shows "999", 1,500 shows "1k" and 2,345,678 shows
            // "2m". Negative counts fall through to the plain number.
            val replyText = when {
                replyCount >= 1000000 -> "${replyCount / 1000000}m"
                replyCount >= 1000 -> "${replyCount / 1000}k"
                else -> "$replyCount"
            }
            
            // The shortened count is followed by a space and the localized reply label.
            Text(
                text = "$replyText ${stringResource(id = R.string.label_reply)}",
                modifier = Modifier.alignByBaseline(),
                color = subtitleTextColor,
                fontSize = lightFontSize.sp,
                maxLines = 1
            )
        }
    }
}
