/*
 * Shows a pull-to-refresh feed of recommended topics, with ads mixed in, driven by a view model's
 * state flows. RecommendationsScreen collects the UI state, refresh flag and load-more flag, and
 * picks a spinner, an error view or the list. RecommendationsContent builds the list and asks for
 * the next page when scrolling nears the end. RecommendationItem maps one entry onto the shared
 * TopicListItem row, and taps open the topic or category screens.
 */
package com.valnolio.android.forum.activities.topiclist.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.topiclist.viewmodel.RecommendationsUiState
import com.valnolio.android.forum.activities.topiclist.viewmodel.RecommendationsViewModel
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.TopicListItem
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.navigateToCategoryList
import com.valnolio.android.forum.compose.common.navigateToTopicDetail
import com.valnolio.android.forum.compose.common.rememberBasicDateFormat
import com.valnolio.android.forum.compose.common.rememberIsTopicRead
import java.text.DateFormat
import java.util.Date

@Composable
fun RecommendationsScreen(
    viewModel: RecommendationsViewModel,
    adTools: AdTools
) {
    val uiState by viewModel.uiState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val canLoadMore by viewModel.canLoadMore.collectAsState()

    val bgColor = colorAttribute(R.attr.customBackground)

    // During the first Loading state, the centered spinner replaces the pull indicator, so both
    // are never shown at once.
    val isRefreshingShown = isRefreshing && uiState !is RecommendationsUiState.Loading

    Scaffold(
        containerColor = bgColor,
        modifier = Modifier.fillMaxSize()
    ) { contentPadding ->

        PullToRefreshBox(
            isRefreshing = isRefreshingShown,
            onRefresh = { viewModel.loadData(isPullToRefresh = true) },
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            // Binding uiState to a local val lets the Error and Success branches use the
            // smart-cast fields of the state.
            when (val state = uiState) {
                is RecommendationsUiState.Loading -> {
                    Box(
                        Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = colorResource(R.color.new_green_color))
                    }
                }

                is RecommendationsUiState.Error -> {
                    // If the error has no message, the generic load-failed string is shown; retry
                    // calls loadData without the pull-to-refresh flag.
                    var errorMessage = state.message ?: stringResource(R.string.message_load_failed)
                    ErrorView(
                        message = errorMessage,
                        onRetry = { viewModel.loadData() })
                }

                is RecommendationsUiState.Success -> {
                    RecommendationsContent(
                        items = state.items,
                        model = viewModel,
                        tools = adTools,
                        canLoadMore = canLoadMore,
                        onLoadMore = { viewModel.loadMore() })

                }
            }
        }
    }
}

/**
 * Owns the scroll state, so the load-more check and the list read the same layout info.
 */
@Composable
private fun RecommendationsContent(
    items: List<PopularTopicsTopicsItem>,
    model: RecommendationsViewModel,
    tools: AdTools,
    canLoadMore: Boolean,
    onLoadMore: () -> Unit
) {

    val context = LocalContext.current
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    val lazyListState = rememberLazyListState()
    val dateFormat = rememberBasicDateFormat(showTime = true)
    // The history version is passed to rememberIsTopicRead below, so a change to it lets read
    // markers be worked out again without reloading the items.
    val historyVersion by model.historyVersion.collectAsState()
    val lineColor = colorAttribute(R.attr.line_color)

    // Keyed on canLoadMore, so the derived state is rebuilt when paging turns on or off, instead
    // of keeping a closure that captured the old flag.
    val shouldLoadMore = remember(canLoadMore) {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // totalItems counts every row, including the top ad and the bottom indicator. For
            // example, with 30 rows and the last visible index at 25, 25 >= 25 makes this true.
            // With no visible rows, the index falls back to 0, which also passes when the list is
            // short.
            canLoadMore && lastVisibleIndex >= (totalItems - 5)
        }
    }

    // The effect restarts only when the value flips, so onLoadMore runs once per false-to-true
    // change, not on every scroll frame while it stays true.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            onLoadMore()
        }
    }

    LazyColumn(
        state = lazyListState,
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollInterop),
        contentPadding = PaddingValues(bottom = 80.dp)
    ) {
        // The optional top ad is its own list row, outside the topic items, and it is counted in
        // totalItems above.
        if (model.isShowAD) {
            item {
                AdItem(AdTools.TYPE_AD_TYPE1, tools)
            }
        }

        // MARK: 列表邏輯 (含廣告)
        items(
            count = items.size,
            key = { index -> "topic_${index}_${items[index].id ?: items[index].hashCode()}" }
        ) { index ->
            val item = items[index]
            // Entries whose m01type is one of the three ad types render as ads with no divider.
            // Every other entry is a topic row followed by a divider.
            when (item.m01type) {
                AdTools.TYPE_AD_TYPE1,
                AdTools.TYPE_AD_TYPE2,
                AdTools.TYPE_AD_TYPE3 -> {
                    AdItem(type = item.m01type, adTools = tools)
                }

                else -> {
                    val isRead = rememberIsTopicRead(item, historyVersion)
                    RecommendationItem(
                        item = item,
                        dateFormat = dateFormat,
                        isRead = isRead,
                        onItemClick = { navigateToTopicDetail(context, item) },
                        onCategoryClick = { category ->
                            navigateToCategoryList(context, category)
                        },
                        onReplyCountClick = { navigateToTopicDetail(context, item, true) }
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(start = 12.dp),
                        thickness = 0.5.dp,
                        color = lineColor
                    )
                }
            }
        }

        // The bottom spinner appears only when more pages may exist and something is already
        // listed. It also adds one row to the load-more threshold count.
        if (canLoadMore && items.isNotEmpty()) {
            item {
                BottomLoadingIndicator()
            }
        }

    }
}

@Composable
private fun RecommendationItem(
    item: PopularTopicsTopicsItem,
    dateFormat: DateFormat,
    isRead: Boolean = false,
    onItemClick: () -> Unit,
    onCategoryClick: (Category) -> Unit,
    onReplyCountClick: () -> Unit
) {
    // Each field prefers the nested topic object and falls back to the item's own copy. A missing
    // title becomes an empty string.
    val scheme = item.topic
    val title = scheme?.title ?: item.title ?: ""
    val category = scheme?.category ?: item.category
    val user = scheme?.user ?: item.user
    val updatedAt = scheme?.updatedAt ?: item.updatedAt
    val isSticky = item.isSticky

    // updatedAt is multiplied by 1000 into Date's milliseconds, so 1,000 becomes 1,000,000 ms.
    // Zero or less shows no time. When there is no category, the category tap handler is null.
    TopicListItem(
        title = title,
        category = category?.name,
        author = user?.username,
        time = if (updatedAt > 0) dateFormat.format(Date(updatedAt * 1000)) else null,
        replyCount = if (scheme != null) scheme.replyCount else item.replyCount,
        isSticky = isSticky,
        isRead = isRead,
        onClick = onItemClick,
        onCategoryClick = category?.let { cat -> { onCategoryClick(cat) } },
        onReplyCountClick = onReplyCountClick
    )
}
