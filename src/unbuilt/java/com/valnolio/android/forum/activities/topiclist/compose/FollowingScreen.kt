/*
 * Shows the followed-topics list from FollowingViewModel: a centered spinner while loading, an
 * error view on failure, or the paginated list on success. FollowingScreen collects three state
 * flows and wraps everything in pull-to-refresh, which calls loadData(isPullToRefresh = true).
 * FollowingContent asks for the next page as the user scrolls near the end, inserts ad rows, and
 * draws the footer. FollowingItem merges each item with its nested topic into a shared
 * TopicListItem row. Read markers are recomputed when historyVersion changes.
 */
package com.valnolio.android.forum.activities.topiclist.compose

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import com.valnolio.android.forum.activities.topiclist.viewmodel.FollowingUiState
import com.valnolio.android.forum.activities.topiclist.viewmodel.FollowingViewModel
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
import com.valnolio.android.forum.tools.authenticator.AccountTools
import java.text.DateFormat
import java.util.Date

@Composable
fun FollowingScreen(
    viewModel: FollowingViewModel,
    adTools: AdTools
) {
    val uiState by viewModel.uiState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val canLoadMore by viewModel.canLoadMore.collectAsState()
    val pageBackgroundColor = colorAttribute(R.attr.customBackground)
    // The pull indicator stays hidden during the initial Loading state, which shows its own
    // spinner, so two spinners never appear at once.
    val showRefreshing = isRefreshing && uiState !is FollowingUiState.Loading

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = pageBackgroundColor
    ) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = showRefreshing,
            onRefresh = remember(viewModel) { { viewModel.loadData(isPullToRefresh = true) } },
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            when (val state = uiState) {
                is FollowingUiState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = colorResource(R.color.new_green_color))
                    }
                }

                is FollowingUiState.Error -> {
                    val context = LocalContext.current
                    // The safe cast fails for any context that is not an Activity; isLogin is then
                    // false and the not-logged-in text is shown.
                    val isLogin = (context as? Activity)?.let { 
                        AccountTools.isLogin(it) 
                    } ?: false

                    // Logged-out users always get the not-logged-in text, even if state.message is
                    // set. Logged-in users get state.message, or the generic load-failed string
                    // when it is null.
                    val errorText = if (!isLogin) {
                        stringResource(R.string.list_sort_not_login)
                    } else {
                        state.message ?: stringResource(R.string.message_load_failed)
                    }
                    // Retry calls loadData() without the pull-to-refresh flag.
                    ErrorView(
                        message = errorText,
                        onRetry = remember(viewModel) { { viewModel.loadData() } },
                        isLogin = isLogin
                    )
                }

                is FollowingUiState.Success -> {
                    FollowingContent(
                        list = state.items,
                        model = viewModel,
                        adToolsInstance = adTools,
                        canLoadMore = canLoadMore,
                        onLoadMore = remember(viewModel) { { viewModel.loadMore() } }
                    )
                }
            }
        }
    }
}

@Composable
private fun FollowingContent(
    list: List<PopularTopicsTopicsItem>,
    model: FollowingViewModel,
    adToolsInstance: AdTools,
    canLoadMore: Boolean,
    onLoadMore: () -> Unit
) {
    val context = LocalContext.current
    val pagerNestedScrollConnection = rememberNestedScrollInteropConnection()
    val listState = rememberLazyListState()
    val basicDateFormat = rememberBasicDateFormat(true)
    // historyVersion is passed to rememberIsTopicRead, so a change to it makes every visible row
    // check its read state again.
    val historyVersion by model.historyVersion.collectAsState()
    val lineColor = colorAttribute(R.attr.line_color)
    
    // Pre-calculate load more logic
    val shouldLoadMore by remember(canLoadMore) {
        // Reads listState.layoutInfo, so the value is recomputed as the list scrolls, but readers
        // are told only when the boolean flips. The remember is keyed on canLoadMore because the
        // block captures that value and would otherwise keep a stale one.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            // totalItemsCount counts every row, including the leading ad and the footer. Example:
            // with 30 rows, loading starts once the last visible index reaches 25. With no rows,
            // the index defaults to 0 and 0 >= -5 holds, so the value is true whenever canLoadMore
            // is true.
            val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
            canLoadMore && lastVisibleItemIndex >= layoutInfo.totalItemsCount - 5
        }
    }
    
    // Runs only when shouldLoadMore changes. loadMore therefore fires once per false-to-true
    // switch, and no further call is made while the value stays true.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            onLoadMore()
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(pagerNestedScrollConnection),
        state = listState,
        contentPadding = PaddingValues(bottom = 80.dp)
    ) {
        // Add ad items if enabled
        if (model.isShowAD) {
            // This optional first row shifts every topic's list index up by one.
            item {
                AdItem(
                    adTools = adToolsInstance,
                    type = AdTools.TYPE_AD_TYPE1
                )
            }
        }

        // The key joins the index with the id, or with hashCode when the id is null. Duplicate ids
        // still get distinct keys, but inserting rows above changes the keys of every row below.
        itemsIndexed(
            items = list,
            key = { index, item -> "topic_${index}_${item.id ?: item.hashCode()}" }
        ) { _, item ->
            val mType = item.m01type
            // Items whose m01type equals one of the three ad types are drawn as ads instead of
            // topics, and get no divider.
            if (mType == AdTools.TYPE_AD_TYPE1 ||
                mType == AdTools.TYPE_AD_TYPE2 ||
                mType == AdTools.TYPE_AD_TYPE3
            ) {
                AdItem(adTools = adToolsInstance, type = mType)
            } else {
                // Check if read using Compose API
                val isRead = rememberIsTopicRead(item, historyVersion)
                
                // Keyed on context and item, so each row keeps the same click lambdas until its
                // item changes.
                val onItemClick = remember(context, item) {
                    { navigateToTopicDetail(context, item) }
                }
                // Depends only on context; FollowingItem binds the actual category later.
                val onCategoryClick = remember(context) {
                    { category: Category -> navigateToCategoryList(context, category) }
                }
                val onReplyCountClick = remember(context, item) {
                    { navigateToTopicDetail(context, item, true) }
                }
                
                FollowingItem(
                    item = item,
                    format = basicDateFormat,
                    isRead = isRead,
                    onItemClick = onItemClick,
                    onCategoryClick = onCategoryClick,
                    onReplyCountClick = onReplyCountClick
                )
                
                // The divider is indented 12.dp from the start and only follows topic rows.
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    thickness = 0.5.dp,
                    color = lineColor
                )
            }
        }
        
        // Load more indicator (footer)
        if (canLoadMore && list.isNotEmpty()) {
            // The footer is added only when another page can load and the list has at least one
            // item.
            item {
                LoadMoreFooter()
            }
        }
    }
}

@Composable
private fun FollowingItem(
    item: PopularTopicsTopicsItem,
    format: DateFormat,
    isRead: Boolean = false,
    onItemClick: () -> Unit,
    onCategoryClick: (Category) -> Unit,
    onReplyCountClick: () -> Unit
) {
    val topic = item.topic
    
    // Prefer the nested topic's fields, falling back to the item's own
    val title = topic?.title ?: item.title ?: ""
    // Category and user fall back to the item's own value only when the topic's value is null.
    val category = topic?.category ?: item.category
    val user = topic?.user ?: item.user
    // Unlike the nullable fields above, updatedAt (and replyCount below) come wholly from the
    // topic whenever a topic exists, even if the topic's value is zero. When updatedAt is not
    // positive, no date text is shown.
    val updatedAt = if (topic != null) topic.updatedAt else item.updatedAt
    val isSticky = item.isSticky
    
    // A missing category or user gives a null name, which TopicListItem receives as is.
    val categoryName = category?.name
    val userName = user?.username
    
    // Use pre-computed date format from parent; updatedAt is in seconds
    val dateText = if (updatedAt > 0) format.format(Date(updatedAt * 1000)) else null
    
    // Get reply count
    val replyCount = if (topic != null) topic.replyCount else item.replyCount
    
    // Category click handler
    val handleCategoryClick = if (category != null) {
        // The click handler exists only when there is a category; otherwise null is passed as
        // onCategoryClick.
        remember(category, onCategoryClick) {
            { onCategoryClick(category) }
        }
    } else null

    TopicListItem(
        title = title,
        category = categoryName,
        author = userName,
        time = dateText,
        replyCount = replyCount,
        isSticky = isSticky,
        isRead = isRead,
        onClick = onItemClick,
        onCategoryClick = handleCategoryClick,
        onReplyCountClick = onReplyCountClick
    )
}
