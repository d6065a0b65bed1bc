/*
 * Renders the new-topics tab in Compose from three flows on NewTopicsViewModel: the UI state, a
 * refreshing flag and a can-load-more flag. NewTopicsScreen picks a full-screen loader, an error
 * view or the list according to the state, all inside a pull-to-refresh container.
 * NewTopicsContent lays out an optional top ad, then rows that are either ad slots or topics, then
 * a footer spinner, and asks for the next page when scrolling nears the end. NewTopicItem resolves
 * each topic's fields and hands them to TopicListItem, and read marks are recomputed whenever the
 * model's history version changes.
 */
package com.valnolio.android.forum.activities.topiclist.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import com.valnolio.android.forum.activities.topiclist.viewmodel.NewTopicsUiState
import com.valnolio.android.forum.activities.topiclist.viewmodel.NewTopicsViewModel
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

/**
 * Pure Compose screen for New Topics tab.
 * Combines pull-to-refresh, infinite scroll, and ads.
 */
@Composable
fun NewTopicsScreen(
    viewModel: NewTopicsViewModel,
    adTools: AdTools?,
) {
    // Each collectAsState recomposes the screen whenever its flow emits.
    val uiState by viewModel.uiState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val canLoadMore by viewModel.canLoadMore.collectAsState()
    // Scaffold wrapper
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = colorAttribute(R.attr.customBackground),
    ) { paddingValues ->
        // No pull indicator while the full-screen loader is shown
        val isCurrentlyRefreshing = isRefreshing && (uiState !is NewTopicsUiState.Loading)

        // All three states sit inside the refresh box, so a pull also works from the error view.
        // The refresh lambda is remembered per view model, so recomposition hands over the same
        // instance.
        PullToRefreshBox(
            isRefreshing = isCurrentlyRefreshing,
            onRefresh = remember(viewModel) { { viewModel.loadData(isPullToRefresh = true) } },
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // Copying uiState into a local lets the branches below smart-cast it, which a
            // delegated property does not allow.
            when (val state = uiState) {
                is NewTopicsUiState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(
                            color = colorResource(R.color.new_green_color),
                        )
                    }
                }

                is NewTopicsUiState.Error -> {
                    // A null message falls back to the generic load-failure string. Retry calls
                    // loadData without the pull-to-refresh flag.
                    ErrorView(
                        message = state.message ?: stringResource(R.string.message_load_failed),
                        onRetry = remember(viewModel) { { viewModel.loadData() } },
                    )
                }

                is NewTopicsUiState.Success -> {
                    NewTopicsContent(
                        list = state.items,
                        model = viewModel,
                        tools = adTools,
                        canLoadMore = canLoadMore,
                        onLoadMore = remember(viewModel) { { viewModel.loadMore() } },
                    )
                }
            }
        }
    }
}

/**
 * @param list Items for the list.
 */
@Composable
private fun NewTopicsContent(
    list: List<PopularTopicsTopicsItem>,
    model: NewTopicsViewModel,
    tools: AdTools?,
    canLoadMore: Boolean,
    onLoadMore: () -> Unit,
) {
    // The context is captured once here and used by the navigation callbacks of every row.
    val context = LocalContext.current
    // The interop connection lets the list's scrolling take part in nested scrolling with an
    // enclosing View-based parent.
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    val listState = rememberLazyListState()

    // Date format shared by all items
    val dateFormat = rememberBasicDateFormat(true)
    
    // Track history version for read status updates
    val historyVersion by model.historyVersion.collectAsState()

    // Divider color
    val dividerColor = colorAttribute(R.attr.line_color)

    // Infinite scroll detection
    val shouldLoadMore = remember(canLoadMore) {
        // Because derivedStateOf is used, readers are notified only when the boolean result flips,
        // not on every scroll frame. The remember key rebuilds it when canLoadMore changes.
        // Example: with 30 rows counted, which includes ads and the footer, a last visible index
        // of 25 gives 25 >= 25, which is true. With no rows, 0 >= -5 is also true, so a load is
        // requested whenever canLoadMore is set.
        derivedStateOf {
            val totalItems = listState.layoutInfo.totalItemsCount
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            canLoadMore && lastVisibleItem >= totalItems - 5
        }
    }

    // The effect is keyed on the boolean, so onLoadMore runs once per false-to-true change.
    // Staying near the end does not repeat the call. Once new items lengthen the list, the value
    // turns false again, and reaching the new end triggers the next page.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            onLoadMore()
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollInterop),
        state = listState,
        contentPadding = PaddingValues(bottom = 80.dp),
    ) {
        // Ad type 1 at top
        if (model.isShowAD) {
            // This top ad depends only on isShowAD and is separate from the ad rows carried inside
            // the list itself.
            item {
                AdItem(type = AdTools.TYPE_AD_TYPE1, adTools = tools)
            }
        }

        // Topic items, keyed by index and id
        itemsIndexed(
            items = list,
            key = { index, item -> "topic_${index}_${item.id ?: item.hashCode()}" },
        ) { _, item ->
            when (item.m01type) {
                // Rows whose m01type matches one of the three ad type constants become ad slots.
                // Each row's key combines the position with the id, or with the hash code when the
                // id is null.
                AdTools.TYPE_AD_TYPE1,
                AdTools.TYPE_AD_TYPE2,
                AdTools.TYPE_AD_TYPE3,
                -> {
                    // The row's own type is passed, so the ad slot shows the variant that the list
                    // entry names.
                    AdItem(type = item.m01type, adTools = tools)
                }

                else -> {
                    // historyVersion is passed in so the read flag is recomputed whenever the
                    // model bumps that version, not only when the item changes.
                    val isRead = rememberIsTopicRead(
                        item = item,
                        historyVersion = historyVersion,
                    )
                    
                    // The row click and the reply-count click both open the topic. The reply-count
                    // click passes last = true. Both lambdas are remembered per context and item.
                    NewTopicItem(
                        item = item,
                        dateFormat = dateFormat,
                        isRead = isRead,
                        onItemClick = remember(context, item) {
                            { navigateToTopicDetail(context, item) }
                        },
                        onCategoryClick = remember(context) {
                            { category -> navigateToCategoryList(context, category) }
                        },
                        // This tab uses replyCount jump behavior
                        onReplyCountClick = remember(context, item) {
                            { navigateToTopicDetail(context, item, last = true) }
                        },
                    )

                    // Divider
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 12.dp),
                        thickness = 0.5.dp,
                        color = dividerColor,
                    )
                }
            }
        }

        // Loading indicator
        if (canLoadMore && list.isNotEmpty()) {
            // The footer spinner shows only while more pages may exist and something is already
            // listed. It adds one row to the total that the load-more check counts.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(8.dp),
                        color = colorResource(R.color.new_green_color),
                    )
                }
            }
        }
    }
}

/**
 * Single item for NewTopics list.
 * 
 * @param isRead Whether this topic has been read (from history).
 */
@Composable
private fun NewTopicItem(
    item: PopularTopicsTopicsItem,
    dateFormat: DateFormat,
    isRead: Boolean = false,
    onItemClick: () -> Unit,
    onCategoryClick: (Category) -> Unit,
    onReplyCountClick: () -> Unit,
) {
    // Each field prefers the nested topic and falls back to the item's own field when the topic or
    // its field is null.
    val topic = item.topic
    // If neither source has a title, an empty string is shown instead of null.
    val title = topic?.title ?: item.title ?: ""
    val category = topic?.category ?: item.category
    val user = topic?.user ?: item.user
    val updateTime = topic?.updatedAt ?: item.updatedAt
    val isSticky = item.isSticky

    // Category click only when a category exists
    val categoryClickCallback: (() -> Unit)? = category?.let {
        // When there is no category the callback stays null, and TopicListItem receives null. The
        // remember is keyed on the category and the handler.
        remember(it, onCategoryClick) { { onCategoryClick(it) } }
    }

    // updateTime is multiplied by 1000 before building a Date, so it is treated as seconds: 1,000
    // becomes Date(1,000,000 ms). A value of zero or below yields no time text. The reply count
    // follows the same topic-first fallback.
    TopicListItem(
        title = title,
        category = category?.name,
        author = user?.username,
        time = if (updateTime > 0) dateFormat.format(Date(updateTime * 1000)) else null,
        replyCount = topic?.replyCount ?: item.replyCount,
        isSticky = isSticky,
        isRead = isRead,
        onClick = onItemClick,
        onCategoryClick = categoryClickCallback,
        onReplyCountClick = onReplyCountClick,
    )
}
