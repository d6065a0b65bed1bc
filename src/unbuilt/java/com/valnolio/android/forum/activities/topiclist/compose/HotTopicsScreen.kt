/*
 * Shows the hot-topics list from a view model's state flows, inside a pull-to-refresh container.
 * HotTopicsScreen collects uiState and isRefreshing and shows one of three bodies: a centred
 * spinner, an error view with retry, or the list. HotTopicsContent builds a lazy list that mixes
 * ad slots with topic rows, choosing between them by each item's m01type. It also rechecks read
 * status whenever historyVersion changes. HotTopicItem merges fields from the item and its nested
 * topic and passes plain values to TopicListItem.
 */
package com.valnolio.android.forum.activities.topiclist.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import com.valnolio.android.forum.activities.topiclist.viewmodel.HotTopicsUiState
import com.valnolio.android.forum.activities.topiclist.viewmodel.HotTopicsViewModel
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.rememberBasicDateFormat
import com.valnolio.android.forum.compose.common.rememberIsTopicRead
import com.valnolio.android.forum.compose.common.TopicListItem
import com.valnolio.android.forum.compose.common.navigateToCategoryList
import com.valnolio.android.forum.compose.common.navigateToTopicDetail
import java.text.DateFormat
import java.util.Date

/**
 * 熱門主題 Compose 入口頁面
 *
 * 使用 PullToRefreshBox 提供 Material 3 原生下拉重整。
 */
@Composable
fun HotTopicsScreen(
    viewModel: HotTopicsViewModel,
    adTools: AdTools
) {
    // Collected as Compose state so the screen recomposes on each emission: uiState chooses the
    // body and isRefreshing feeds the pull indicator.
    val uiState by viewModel.uiState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val bgColor = colorAttribute(R.attr.customBackground)

    // 刷新期間保留列表；Loading 時由 body 顯示初始 spinner，下拉 spinner 不顯示
    val refreshSpinnerVisible = isRefreshing && uiState !is HotTopicsUiState.Loading

    // The scaffold's innerPadding is applied to the refresh box below, so the list and the
    // spinners are laid out inside the scaffold's insets.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = bgColor
    ) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = refreshSpinnerVisible,
            // 下拉一律 isRefresh = true
            onRefresh = { viewModel.loadData(isPullToRefresh = true) },
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Binding uiState to a local val lets the branches smart-cast to Error and Success,
            // which a delegated property does not allow.
            when (val state = uiState) {
                is HotTopicsUiState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            color = colorResource(R.color.new_green_color)
                        )
                    }
                }

                is HotTopicsUiState.Error -> {
                    // Falls back to the generic load-failed string when the error carries no
                    // message.
                    val message = state.message ?: stringResource(R.string.message_load_failed)
                    // Retry calls loadData with its default arguments, unlike the pull gesture,
                    // which passes isPullToRefresh = true.
                    ErrorView(
                        message = message,
                        onRetry = { viewModel.loadData() }
                    )
                }

                is HotTopicsUiState.Success -> {
                    HotTopicsContent(
                        items = state.items,
                        viewModel = viewModel,
                        adTools = adTools
                    )
                }
            }
        }
    }
}

/**
 * 列表內容，含廣告列表位
 */
@Composable
private fun HotTopicsContent(
    items: List<PopularTopicsTopicsItem>,
    viewModel: HotTopicsViewModel,
    adTools: AdTools
) {
    val context = LocalContext.current

    // 與 View 系統的巢狀捲動互通
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // Remembered so one formatter with time enabled is shared by every row instead of being
    // rebuilt per item.
    val sdf = rememberBasicDateFormat(showTime = true)
    // UI 端以 historyVersion 觸發已讀狀態重組
    val historyVersion by viewModel.historyVersion.collectAsState()
    val dividerColor = colorAttribute(R.attr.line_color)

    // The bottom content padding leaves 80dp of empty space after the last row.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
        contentPadding = PaddingValues(bottom = 80.dp)
    ) {
        // 頂部廣告位
        if (viewModel.isShowAD) {
            // The top ad is a separate item that is added only when isShowAD is true, so it shifts
            // every topic row down by one slot.
            item {
                AdItem(type = AdTools.TYPE_AD_TYPE1, adTools = adTools)
            }
        }
        // Each key joins the index with the id, or with hashCode when id is null; for example the
        // second item with id 42 gets "topic_1_42". Including the index keeps keys unique when ids
        // repeat, but a row's key changes whenever items shift position.
        itemsIndexed(
            items = items,
            key = { i, item -> "topic_${i}_${item.id ?: item.hashCode()}" }
        ) { _, item ->
            // 廣告列表位由 m01type 欄位區分
            val adType = item.m01type

            // Only the three ad type constants render an ad slot; any other m01type value falls
            // through to a normal topic row with a divider.
            if (adType == AdTools.TYPE_AD_TYPE1 || adType == AdTools.TYPE_AD_TYPE2 || adType == AdTools.TYPE_AD_TYPE3) {
                AdItem(type = adType, adTools = adTools)
            } else {
                // historyVersion is passed in so the read flag is recomputed whenever the view
                // model bumps the version.
                val isThisTopicRead = rememberIsTopicRead(item, historyVersion)

                // 一般主題項目
                HotTopicItem(
                    item = item,
                    dateFormat = sdf,
                    isRead = isThisTopicRead,
                    onItemClick = { navigateToTopicDetail(context, item) },
                    onCategoryClick = { category -> navigateToCategoryList(context, category) },
                    onReplyCountClick = { navigateToTopicDetail(context, item, last = true) }
                )

                // 列表分隔線
                HorizontalDivider(
                    modifier = Modifier.padding(start = 12.dp),
                    thickness = 0.5.dp,
                    color = dividerColor
                )
            }
        }
    }
}

/**
 * 單個主題列表項目
 */
@Composable
internal fun HotTopicItem(
    item: PopularTopicsTopicsItem,
    dateFormat: DateFormat,
    isRead: Boolean = false,
    onItemClick: () -> Unit,
    onCategoryClick: (Category) -> Unit,
    onReplyCountClick: () -> Unit
) {
    // Fields of the nested topic take precedence and the flat item fields are the fallback; the
    // title ends as an empty string when both are null.
    val title = item.topic?.title ?: item.title ?: ""
    val category = item.topic?.category ?: item.category
    val user = item.topic?.user ?: item.user
    val updatedAt = item.topic?.updatedAt ?: item.updatedAt
    val isSticky = item.isSticky
    // Unlike the elvis fallbacks above, this uses the topic's count whenever a topic exists,
    // whatever that count is, and reads item.replyCount only when topic is null.
    val replyCount = item.topic.let { topic -> if (topic != null) topic.replyCount else item.replyCount }

    val categoryName = category?.name
    val posterName = user?.username
    // updatedAt is treated as seconds and multiplied into milliseconds for Date, so 1000 becomes
    // 1,000,000 ms. A value of zero or below yields a null time.
    val dateStr = if (updatedAt > 0) {
        dateFormat.format(Date(updatedAt * 1000))
    } else {
        null
    }

    // A category callback is built only when a category exists; otherwise null is passed, so no
    // category click handler is supplied.
    val onCategoryClickWithValue = if (category != null) {
        { onCategoryClick(category) }
    } else {
        null
    }

    TopicListItem(
        title = title,
        category = categoryName,
        author = posterName,
        time = dateStr,
        replyCount = replyCount,
        isSticky = isSticky,
        isRead = isRead,
        onClick = onItemClick,
        onCategoryClick = onCategoryClickWithValue,
        onReplyCountClick = onReplyCountClick
    )
}
