/*
 * Shows a forum topic listing driven by the state flows of ListingViewModel: a centered spinner
 * while loading, an error view with retry, or a lazy list of topics. ListingScreen collects the
 * view model's flows and picks one of these three bodies from uiState. ListingContent builds the
 * list out of an optional category grid, a filter bar, ad slots, topic rows and a footer spinner,
 * and calls loadMore when the user scrolls near the end. ListingTopicItem maps each item onto
 * TopicListItem, taking fields from the nested topic before the item's own. Pull-to-refresh and
 * retry both go through loadData, and only the pull passes isPullToRefresh = true.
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
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.valnolio.android.forum.activities.topiclist.viewmodel.ListingUiState
import com.valnolio.android.forum.activities.topiclist.viewmodel.ListingViewModel
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.FilterBar
import com.valnolio.android.forum.compose.common.MegaCategoryGrid
import com.valnolio.android.forum.compose.common.TopicListItem
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.navigateToCategoryList
import com.valnolio.android.forum.compose.common.navigateToTopicDetail
import com.valnolio.android.forum.compose.common.rememberBasicDateFormat
import com.valnolio.android.forum.compose.common.rememberIsTopicRead
import java.util.Date

/**
 * Each collected flow is read during composition, so a new value from any of them recomposes the
 * screen; canLoadMore is collected here and passed down rather than being part of uiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListingScreen(
    viewModel: ListingViewModel,
    adTools: AdTools,
    onSelectedClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val canLoadMore by viewModel.canLoadMore.collectAsState()
    
    val backgroundColor = colorAttribute(R.attr.customBackground)

    // The pull-to-refresh indicator is hidden while the initial load is showing its own spinner
    val isPtrVisible = isRefreshing && uiState !is ListingUiState.Loading

    // The Scaffold's inner padding goes onto the refresh box, so the list stays within the area
    // the Scaffold reserves.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = backgroundColor
    ) { paddingValues ->
        PullToRefreshBox(
            isRefreshing = isPtrVisible,
            onRefresh = { viewModel.loadData(isPullToRefresh = true) },
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The state is copied into a local val because a delegated property cannot be smart
            // cast to Error or Success inside the branches.
            when (val state = uiState) {
                is ListingUiState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(), 
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = colorResource(R.color.new_green_color))
                    }
                }
                is ListingUiState.Error -> {
                    // When the error has no message, the generic load-failed string is shown
                    // instead. Retry calls loadData without the pull flag.
                    ErrorView(
                        message = state.message ?: stringResource(R.string.message_load_failed),
                        onRetry = { viewModel.loadData() }
                    )
                }
                is ListingUiState.Success -> {
                    val items = state.items
                    // A Success with an empty list still comes here, so the filter bar, and the ad
                    // and categories when enabled, are still shown. The footer spinner below is
                    // left out because it needs a non-empty list.
                    ListingContent(
                        items = items,
                        viewModel = viewModel,
                        adTools = adTools,
                        canLoadMore = canLoadMore,
                        onLoadMore = { viewModel.loadMore() },
                        onSelectedClick = onSelectedClick
                    )
                }
            }
        }
    }
}

@Composable
private fun ListingContent(
    items: List<PopularTopicsTopicsItem>,
    viewModel: ListingViewModel,
    adTools: AdTools,
    canLoadMore: Boolean,
    onLoadMore: () -> Unit,
    onSelectedClick: (() -> Unit)?
) {
    val context = LocalContext.current
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
    val listState = rememberLazyListState()
    val dateFormat = rememberBasicDateFormat(true)
    val sortBy by viewModel.sortBy.collectAsState()
    val historyVersion by viewModel.historyVersion.collectAsState()
    val lineColor = colorAttribute(R.attr.line_color)

    // Mega Menu Categories
    val childCategories = viewModel.getChildCategories()
    // The category grid is added only when getFid returns null or empty and there is at least one
    // child category.
    val showCategories = viewModel.getFid().isNullOrEmpty() && childCategories.isNotEmpty()

    // Infinite scroll logic
    val shouldLoadMore = remember(canLoadMore) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItemsNumber = layoutInfo.totalItemsCount
            // totalItemsCount counts header, ad and footer items too. For example, with 40 items
            // in all, the result turns true once the last visible index reaches 35. With nothing
            // visible the index falls back to 0, so an empty list counts as at the end.
            val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
            val buffer = 5
            canLoadMore && lastVisibleItemIndex >= (totalItemsNumber - buffer)
        }
    }

    // The effect is keyed on the boolean, so loadMore fires once each time the value turns true.
    // It fires again only after the value has gone false, for example when appended items push the
    // end further away.
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            onLoadMore()
        }
    }

    // The 80.dp bottom padding leaves empty space after the last row.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollInteropConnection),
        state = listState,
        contentPadding = PaddingValues(bottom = 80.dp)
    ) {
        // Mega Category Menu at the very top of the list content
        if (showCategories) {
            item {
                MegaCategoryGrid(
                    categories = childCategories,
                    onCategoryClick = { navigateToCategoryList(context, it) }
                )
            }
        }

        // Filter Bar
        item {
            FilterBar(
                fid = stringResource(R.string.label_filter_topics),
                sortBy = sortBy,
                onSortChange = { viewModel.changeSortBy(it) },
                onSelectedClick = onSelectedClick
            )
        }

        // Topic List Ad
        if (viewModel.isShowAD() == true) {
            // The comparison with true means a null result from isShowAD hides this ad, the same
            // as false.
            item {
                AdItem(type = AdTools.TYPE_AD_TYPE1, adTools = adTools)
            }
        }

        // The key joins the index with the id, or with the hash code when id is null. This keeps
        // keys unique even when two items share an id. Because the index is part of the key,
        // inserting an item changes the keys of every row after it.
        itemsIndexed(
            items = items,
            key = { index, item -> "topic_${index}_${item.id ?: item.hashCode()}" }
        ) { index, item ->
            val type = item.m01type
            // Items whose m01type equals one of the three ad types are drawn as ads in place and
            // get no divider.
            if (type == AdTools.TYPE_AD_TYPE1 || type == AdTools.TYPE_AD_TYPE2 || type == AdTools.TYPE_AD_TYPE3) {
                AdItem(type = type, adTools = adTools)
            } else {
                // historyVersion, collected from the view model, is handed in together with the
                // item.
                val isRead = rememberIsTopicRead(item, historyVersion)
                ListingTopicItem(
                    item = item,
                    dateFormat = dateFormat,
                    isRead = isRead,
                    onItemClick = {
                        navigateToTopicDetail(
                            context = context,
                            item = item
                        )
                    },
                    onCategoryClick = { cat ->
                        navigateToCategoryList(context, cat)
                    },
                    onReplyCountClick = {
                        navigateToTopicDetail(
                            context = context,
                            item = item,
                            last = true
                        )
                    }
                )
                // The divider is drawn only after topic rows and starts 12.dp from the leading
                // edge.
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    thickness = 0.5.dp,
                    color = lineColor
                )
            }
        }
        
        // The footer spinner appears while more pages may follow. As a list item it also counts in
        // totalItemsCount above.
        if (canLoadMore && items.isNotEmpty()) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = colorResource(R.color.new_green_color))
                }
            }
        }
    }
}

/**
 * Each displayed field comes from item.topic when it is non-null and falls back to the same field
 * on the item itself.
 */
@Composable
private fun ListingTopicItem(
    item: PopularTopicsTopicsItem,
    dateFormat: java.text.DateFormat,
    isRead: Boolean = false,
    onItemClick: () -> Unit,
    onCategoryClick: (com.valnolio.android.forum.bean.Category) -> Unit,
    onReplyCountClick: () -> Unit
) {
    val topic = item.topic
    // A missing title in both places becomes an empty string, so TopicListItem never gets null.
    val title = topic?.title ?: item.title ?: ""
    val category = topic?.category ?: item.category
    val user = topic?.user ?: item.user
    val updatedAt = topic?.updatedAt ?: item.updatedAt
    val isSticky = item.isSticky

    TopicListItem(
        title = title,
        category = category?.name,
        author = user?.username,
        time = if (updatedAt > 0) dateFormat.format(Date(updatedAt * 1000)) else null,
        replyCount = if (topic != null) topic.replyCount else item.replyCount,
        isSticky = isSticky,
        isRead = isRead,
        onClick = onItemClick,
        onCategoryClick = category?.let { cat -> { onCategoryClick(cat) } },
        onReplyCountClick = onReplyCountClick
    )
}
