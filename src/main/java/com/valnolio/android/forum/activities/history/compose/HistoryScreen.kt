/*
 * Renders a browsing-history screen from the view model's state flow, showing a center spinner, an
 * error message, a paged list of topic and ad rows, or an empty-history message, all inside a
 * pull-to-refresh box. Pulling down calls loadData with reset set, and the list asks for the next
 * page through a loading row at its end that calls loadData without reset. The toolbar's overflow
 * menu only forwards clear-history to the caller, so the screen changes only when the view model
 * emits a new state. HistoryTopicItem draws one topic row and routes taps to the topic or category
 * callbacks.
 */
package com.valnolio.android.forum.activities.history.compose

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.history.viewmodel.HistoryItemUiState
import com.valnolio.android.forum.activities.history.viewmodel.HistoryUiState
import com.valnolio.android.forum.activities.history.viewmodel.HistoryViewModel
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryScreen(
    viewModel: HistoryViewModel,
    title: String,
    onTopicClick: (PopularTopicsTopicsItem) -> Unit,
    onCategoryClick: (PopularTopicsTopicsItem) -> Unit,
    onBackClick: () -> Unit,
    onClearHistoryClick: () -> Unit,
    adTools: AdTools
) {
    // Collecting the state flow means every new HistoryUiState recomposes the body below.
    val uiState by viewModel.uiState.collectAsState()
    // Remembered at screen level rather than inside the Success branch, so the list's scroll state
    // outlives switches between states.
    val listState = rememberLazyListState()
    val backgroundColor = colorAttribute(R.attr.customBackground)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    
    // The scroll behavior is wired to the Scaffold through nestedScroll, so the toolbar hides as
    // the list scrolls up and comes back on any downward scroll.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // Opens the dropdown from the icon button and closes it on dismiss or when its item is picked.
    var showMenu by remember { mutableStateOf(false) }

    // The swipeToBack modifier gets the same back callback as the toolbar's back button.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack { onBackClick() },
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                backgroundColor = colorAttribute(R.attr.colorPrimary),
                contentColor = titleColor,
                true,
                menuContent = {
                    Box {
                        // The icon button and the menu share this Box, so the menu is placed
                        // relative to the button.
                        IconButton(onClick = { showMenu = true }) {
                            Icon(
                                painter = painterResource(R.drawable.icon_more),
                                contentDescription = "More",
                                modifier = Modifier.size(20.dp),
                                tint = titleColor
                            )
                        }
                        // Filled with the screen background color so the menu matches the page
                        // instead of the theme's default surface.
                        DropdownMenu(
                            expanded = showMenu,
                            onDismissRequest = { showMenu = false },
                            modifier = Modifier.background(backgroundColor)
                        ) {
                            // Closes the menu first and then hands off to the caller, since this
                            // screen clears nothing itself.
                            DropdownMenuItem(
                                text = { Text(text = stringResource(R.string.clear_history), color = titleColor) },
                                onClick = {
                                    showMenu = false
                                    onClearHistoryClick()
                                }
                            )
                        }
                    }
                }
            )
        },
        containerColor = backgroundColor
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // Read from the view model rather than from uiState, and it drives the pull-to-refresh
            // indicator.
            val isRefreshing = viewModel.isRefreshingForUI
            // reset set to true reloads from the start, and isPullToRefresh marks the load as
            // user-triggered.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.loadData(reset = true, isPullToRefresh = true) },
                modifier = Modifier.fillMaxSize()
            ) {
                // Binding the state to a val lets each branch smart-cast and read its own fields,
                // such as message, items and hasMore.
                when (val state = uiState) {
                    is HistoryUiState.Loading -> {
                        // During a pull-to-refresh the box already shows its own indicator, so the
                        // center spinner is skipped to avoid two spinners.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }
                    is HistoryUiState.Error -> {
                        // A null message from the error state falls back to the generic
                        // loading-error string.
                        // A scrollable box, so pulling down on the error still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = state.message ?: stringResource(R.string.error_loading_data),
                                modifier = Modifier.align(Alignment.Center),
                                color = titleColor
                            )
                        }
                    }
                    is HistoryUiState.Success -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState,
                            contentPadding = PaddingValues(vertical = 8.dp)
                        ) {
                            // No item keys are given, so rows are tracked by position, and every
                            // row, including the last, is followed by a thin divider.
                            items(state.items) { item ->
                                when (item) {
                                    is HistoryItemUiState.Topic -> {
                                        HistoryTopicItem(item.data, onTopicClick, onCategoryClick)
                                        HorizontalDivider(thickness = 0.5.dp, color = colorAttribute(R.attr.line_color))
                                    }
                                    is HistoryItemUiState.Ad -> {
                                        // Ad rows are drawn by AdItem from the item's type
                                        // together with the shared adTools.
                                        AdItem(item.type, adTools)
                                        HorizontalDivider(thickness = 0.5.dp, color = colorAttribute(R.attr.line_color))
                                    }
                                }
                            }

                            // The trailing loading row exists only while the Success state reports
                            // more pages.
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
                                    // Reaching the loading row triggers the next page
                                    LaunchedEffect(Unit) {
                                        // The effect starts when this row is composed, which
                                        // happens as it scrolls into view, and with the Unit key
                                        // it does not run again while that same row stays
                                        // composed.
                                        viewModel.loadData(reset = false, isPullToRefresh = false)
                                    }
                                }
                            }
                        }
                    }
                    is HistoryUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            // Shown for the Empty state, and the scrollable wrapper keeps
                            // pull-to-refresh working even when there are no rows.
                            Text(
                                text = stringResource(R.string.browsing_history_is_empty),
                                modifier = Modifier.align(Alignment.Center),
                                color = titleColor,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one history entry as a title of up to two lines, a summary of up to three lines when one
 * exists, and a row with the category, the creation time and the reply count. A tap anywhere opens
 * the topic, and a tap on the category name calls the category callback instead. Font sizes come
 * from rememberSize, less 2 for the title and less 4 for the rest, so a size of 16 gives 14sp and
 * 12sp.
 */
@Composable
fun HistoryTopicItem(
    topic: PopularTopicsTopicsItem,
    onTopicClick: (PopularTopicsTopicsItem) -> Unit,
    onCategoryClick: (PopularTopicsTopicsItem) -> Unit
) {
    val context = LocalContext.current
    // rawSize is the base font size, and each text below subtracts a fixed offset from it.
    val rawSize = rememberSize(context)
    // Remembered so the formatter isn't rebuilt on every recomposition, and it formats in the
    // device's default locale and time zone.
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subTextColor = colorAttribute(R.attr.subtitleTextColor)

    // The whole column is clickable, but the category text has its own clickable, which takes taps
    // that land on it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTopicClick(topic) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Title
        Text(
            text = topic.title ?: "",
            color = titleColor,
            fontSize = (rawSize - 2).sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // This gap is always present, even when the summary below is skipped.
        Spacer(modifier = Modifier.height(4.dp))

        // Summary
        if (!TextUtils.isEmpty(topic.summary)) {
            // TextUtils.isEmpty is true for both null and "", so in either case the summary and
            // its 8dp spacer are left out. The elvis fallback here only satisfies the non-null
            // type.
            Text(
                text = topic.summary ?: "",
                color = subTextColor,
                fontSize = (rawSize - 4).sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // Extra space between the summary and the metadata row, added only when a summary is
            // shown.
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Category, Date, Replies
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Category
            topic.category?.let { category ->
                Text(
                    text = category.name ?: "",
                    modifier = Modifier
                        .clickable { onCategoryClick(topic) }
                        .alignByBaseline(),
                    color = colorResource(R.color.new_green_color), // Custom tint color
                    fontSize = (rawSize - 4).sp,
                    maxLines = 1
                )
            }

            // Date
            Text(
                text = dateFormat.format(Date(topic.createdAt * 1000)), // Convert seconds to millis
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f)
                    .alignByBaseline(),
                color = subTextColor,
                fontSize = (rawSize - 4).sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Replies
            val reply = topic.replyCount
            // Integer division truncates to a compact count, so 999 gives "999", 1500 gives "1k",
            // 999999 gives "999k" and 2345678 gives "2m", and the localized reply label follows
            // after a space.
            val replyText = when {
                reply >= 1000000 -> "${reply / 1000000}m"
                reply >= 1000 -> "${reply / 1000}k"
                else -> reply.toString()
            } + " " + stringResource(R.string.label_reply)

            // All three texts align by baseline, and because the date takes weight(1f), the reply
            // count is pushed to the row's end.
            Text(
                text = replyText,
                modifier = Modifier.alignByBaseline(),
                color = subTextColor,
                fontSize = (rawSize - 4).sp,
                maxLines = 1
            )
        }


    }
}
