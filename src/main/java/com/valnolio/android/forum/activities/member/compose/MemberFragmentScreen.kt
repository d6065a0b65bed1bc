/*
 * Renders a member's list screen inside a pull-to-refresh container, switching on the view model's
 * collected UI state: a centred spinner while loading, a centred message for error or empty, and a
 * lazy list of topic and ad rows on success. Each topic row takes its date, summary and author
 * from different fields depending on `tabType`. Pulling down calls `loadData(true, true)`. When
 * the state reports more data, the list ends in a spinner row whose effect calls `loadData(false,
 * false)` once that row is composed. The formatter and the list state are remembered at the top
 * level, so every branch below shares them.
 */
package com.valnolio.android.forum.activities.member.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.member.viewmodel.MemberFragmentUiState
import com.valnolio.android.forum.activities.member.viewmodel.MemberFragmentViewModel
import com.valnolio.android.forum.activities.member.viewmodel.MemberItemUiState
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.TopicListItem
import com.valnolio.android.forum.compose.common.colorAttribute
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Callers pass click callbacks for the whole topic and for its category, an optional ad helper,
 * and an optional nested-scroll connection. `tabType` selects how topic rows read their fields,
 * and any unmatched value falls back to topic-level data.
 */
@Composable
fun MemberFragmentScreen(
    viewModel: MemberFragmentViewModel,
    onTopicClick: (PopularTopicsTopicsItem) -> Unit,
    onCategoryClick: (PopularTopicsTopicsItem) -> Unit,
    adTools: AdTools?,
    flag: String? = "",
    nestedScrollConnection: NestedScrollConnection? = null,
    tabType: String? = "topics"
) {
    // `collectAsState` recomposes this screen on every emission of the view model's state flow.
    val uiState by viewModel.uiState.collectAsState()
    // Created outside the `when`, so the scroll position is remembered even while a Loading or
    // Error state briefly replaces the list.
    val listState = rememberLazyListState()
    val lineColor = colorAttribute(R.attr.line_color)
    // Remembered so the formatter is built once rather than on every recomposition; it formats to
    // minute precision in the device's default locale.
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }

    Box(modifier = Modifier
        .fillMaxSize()
        .let {
            // The modifier is only attached when a connection is supplied, so a parent can react
            // to this list's scroll deltas; otherwise the chain is left unchanged.
            if (nestedScrollConnection != null) it.nestedScroll(nestedScrollConnection) else it
        }
    ) {
        // The pull indicator follows `isRefreshingForUI`, not the UI state. A pull passes `true`
        // to both arguments, unlike the load-more path, which passes `false` to both.
        PullToRefreshBox(
            isRefreshing = viewModel.isRefreshingForUI,
            onRefresh = { viewModel.loadData(true, true) },
            modifier = Modifier.fillMaxSize()
        ) {
            when (val state = uiState) {
                is MemberFragmentUiState.Loading -> {
                    // While a pull refresh is in progress its own indicator is already visible, so
                    // the centred spinner is skipped to avoid showing two.
                    if (!viewModel.isRefreshingForUI) {
                        androidx.compose.material3.CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
                is MemberFragmentUiState.Error -> {
                    // A message from the state is preferred, with the generic error string as the
                    // fallback.
                    // A scrollable box, so pulling down on the error still refreshes.
                    Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        Text(
                            text = state.message ?: stringResource(R.string.error_loading_data),
                            modifier = Modifier.align(Alignment.Center),
                            color = colorAttribute(R.attr.titleTextColor)
                        )
                    }
                }
                is MemberFragmentUiState.Empty -> {
                    // A scrollable box, so pulling down on it still refreshes.
                    Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        Text(
                            text = stringResource(R.string.string_empty_content),
                            modifier = Modifier.align(Alignment.Center),
                            color = colorAttribute(R.attr.titleTextColor)
                        )
                    }
                }
                is MemberFragmentUiState.Success -> {
                    // Only this branch shows the list, and it reuses the top-level `listState`.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState
                    ) {
                        // Keys combine the index with the id, e.g. topic id 42 at index 3 gives
                        // "topic_3_42". A null id falls back to the item's hash code. The index
                        // keeps keys distinct when two rows share an id or an ad type, but a row's
                        // key changes whenever it moves to a new position.
                        itemsIndexed(
                            items = state.items,
                            key = { index, item -> 
                                when (item) {
                                    is MemberItemUiState.Topic -> "topic_${index}_${item.data.id ?: item.hashCode()}"
                                    is MemberItemUiState.Ad -> "ad_${index}_${item.type}"
                                }
                            }
                        ) { index: Int, item: MemberItemUiState ->
                            when (item) {
                                is MemberItemUiState.Topic -> {
                                    val topicData = item.data
                                    
                                    // For "topics" a positive `updatedAt` wins over `createdAt`.
                                    // For "messages" and "posts" the first post's `createdAt` is
                                    // used when positive, with the topic's `createdAt` as the
                                    // fallback. Example: `updatedAt` 0 and `createdAt` 500 give
                                    // 500.
                                    val displayDate = when (tabType) {
                                        "topics" -> {
                                            val updateTime = if (topicData.updatedAt > 0) topicData.updatedAt else topicData.createdAt
                                            updateTime
                                        }
                                        "messages" -> {
                                            val firstPost = topicData.posts?.items?.firstOrNull()
                                            firstPost?.createdAt?.takeIf { it > 0 } ?: topicData.createdAt
                                        }
                                        "posts" -> {
                                            val firstPost = topicData.posts?.items?.firstOrNull()
                                            firstPost?.createdAt?.takeIf { it > 0 } ?: topicData.createdAt
                                        }
                                        else -> topicData.createdAt
                                    }

                                    // The value is taken as seconds and multiplied by 1000 for
                                    // `Date`, so 1000 becomes 1,000,000 ms. A zero or negative
                                    // value, or any exception while formatting, leaves the time as
                                    // null.
                                    val formattedDate = if (displayDate > 0) {
                                        try {
                                            dateFormat.format(Date(displayDate * 1000))
                                        } catch (e: Exception) { null }
                                    } else null

                                    // The "topics" tab and unknown tabs show no summary.
                                    // "messages" and "posts" use the first post's text, falling
                                    // back to the topic summary when that text is null or empty.
                                    val displaySummary = when (tabType) {
                                        "topics" -> null
                                        "messages" -> {
                                            val firstPost = topicData.posts?.items?.firstOrNull()
                                            firstPost?.text?.ifEmpty { null } ?: topicData.summary
                                        }
                                        "posts" -> {
                                            val firstPost = topicData.posts?.items?.firstOrNull()
                                            firstPost?.text?.ifEmpty { null } ?: topicData.summary
                                        }
                                        else -> null
                                    }

                                    // Only "posts" prefers the first post's author; every other
                                    // tab uses the topic's user, and the name may be null.
                                    val displayUser = when (tabType) {
                                        "topics" -> topicData.user?.username
                                        "messages" -> topicData.user?.username
                                        "posts" -> {
                                            val firstPost = topicData.posts?.items?.firstOrNull()
                                            firstPost?.user?.username ?: topicData.user?.username
                                        }
                                        else -> topicData.user?.username
                                    }

                                    // Every branch applies the same rule: a count of zero or less
                                    // becomes null, so rows with no replies pass no count.
                                    val displayReplyCount = when (tabType) {
                                        "topics" -> if (topicData.replyCount > 0) topicData.replyCount else null
                                        "messages" -> if (topicData.replyCount > 0) topicData.replyCount else null
                                        "posts" -> if (topicData.replyCount > 0) topicData.replyCount else null
                                        else -> if (topicData.replyCount > 0) topicData.replyCount else null
                                    }

                                    // A missing title is passed as an empty string. The category
                                    // callback is passed only when the topic has a category, and
                                    // null otherwise.
                                    TopicListItem(
                                        title = topicData.title ?: "",
                                        category = topicData.category?.name,
                                        author = displayUser,
                                        time = formattedDate,
                                        replyCount = displayReplyCount,
                                        coverUrl = topicData.cover,
                                        isSticky = topicData.isSticky,
                                        isVIP = false,
                                        content = displaySummary,
                                        contentImages = null,
                                        onClick = { onTopicClick(topicData) },
                                        onCategoryClick = if (topicData.category != null) {
                                            { onCategoryClick(topicData) }
                                        } else null
                                    )
                                    // Every row, topic or ad, is followed by the same thin divider
                                    // in the theme's line colour.
                                    HorizontalDivider(
                                        thickness = 0.5.dp,
                                        color = lineColor
                                    )
                                }
                                is MemberItemUiState.Ad -> {
                                    // The ad helper is passed on as given, including when it is
                                    // null.
                                    AdItem(type = item.type, adTools = adTools)
                                    HorizontalDivider(
                                        thickness = 0.5.dp,
                                        color = lineColor
                                    )
                                }
                            }
                        }
                        // The trailing row is added only while the state reports more data. Its
                        // constant key keeps it the same composable across list updates.
                        if (state.hasMore) {
                            item(key = "load_more") {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                ) {
                                    androidx.compose.material3.CircularProgressIndicator(
                                        modifier = Modifier.align(Alignment.Center)
                                    )
                                }
                                // Keyed on `Unit`, the effect runs once each time this row enters
                                // composition, typically when it scrolls into view. While the row
                                // stays composed it does not fire again, even after new items
                                // arrive.
                                LaunchedEffect(Unit) {
                                    viewModel.loadData(false, false) // 加载更多
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
