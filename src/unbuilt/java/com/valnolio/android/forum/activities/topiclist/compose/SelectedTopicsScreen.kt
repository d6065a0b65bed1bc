/*
 * Shows a year-filtered list of selected topics with pull-to-refresh and paging, built from the
 * StateFlows exposed by SelectedTopicsViewModel. SelectedTopicsScreen collects the UI state,
 * refresh flag, load-more flag and year, places a year dropdown above the list, and shows a
 * spinner, the list or an error view depending on the sealed UI state. YearFilterBar only reports
 * the picked year, which reaches the view model through setYear. SelectedTopicsContent renders ad
 * and topic rows in one LazyColumn and asks for the next page when the last visible row is near
 * the end and no load is running.
 */
package com.valnolio.android.forum.activities.topiclist.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.topiclist.viewmodel.SelectedTopicsUiState
import com.valnolio.android.forum.activities.topiclist.viewmodel.SelectedTopicsViewModel
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.TopicListItem
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.navigateToCategoryList
import com.valnolio.android.forum.compose.common.navigateToTopicDetail
import com.valnolio.android.forum.compose.common.rememberBasicDateFormat
import com.valnolio.android.forum.compose.common.swipeToBack
import java.util.Calendar
import java.util.Date

/**
 * 精選主題頁面
 * 顯示精選主題，支援年份選擇與下拉重新整理、上滑載入更多
 */
@Composable
fun SelectedTopicsScreen(
    viewModel: SelectedTopicsViewModel,
    adTools: AdTools,
    title: String,
    onBackClick: () -> Unit
) {
    // 使用 collectAsState 監聽狀態變化
    val uiState by viewModel.uiState.collectAsState()
    // The refresh flag drives only the pull indicator, and it is combined with the UI state below
    // so that the first load shows just the centred spinner.
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val canLoadMore by viewModel.canLoadMore.collectAsState()
    // The year arrives as a String, so the dropdown compares it against its Int years after
    // calling toString.
    val currentYear by viewModel.currentYear.collectAsState()

    // This app bar hides as the list scrolls up and reappears on any downward scroll, but only
    // because its nestedScrollConnection is attached to the Scaffold modifier below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val backgroundColor = colorAttribute(attrId = R.attr.customBackground)
    colorAttribute(attrId = R.attr.titleTextColor)
    colorAttribute(attrId = R.attr.colorPrimary)

    // 初次載入時不顯示下拉刷新指示器
    val showRefreshIndicator = isRefreshing && uiState !is SelectedTopicsUiState.Loading

    // Swiping back and the toolbar back button both call the same onBackClick.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack { onBackClick() },
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                true
            )
        },
        containerColor = backgroundColor
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // 年份選擇器
            YearFilterBar(
                currentYear = currentYear,
                onYearSelected = { viewModel.setYear(it) }
            )

            // 主要內容
            PullToRefreshBox(
                isRefreshing = showRefreshIndicator,
                onRefresh = { viewModel.loadData(true) },
                modifier = Modifier.weight(1f)
            ) {
                // Copying the delegated state into a local val allows the smart cast to Success or
                // Error, which gives access to items and message.
                when (val state = uiState) {
                    is SelectedTopicsUiState.Loading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                color = colorResource(R.color.new_green_color)
                            )
                        }
                    }
                    is SelectedTopicsUiState.Success -> {
                        // Success passes its items and the view model itself, because the list
                        // reads the load-more and loading flags straight from the model.
                        SelectedTopicsContent(
                            list = state.items,
                            model = viewModel,
                            adTools = adTools,
                            canLoadMore = canLoadMore,
                            onLoadMore = { viewModel.loadMore() }
                        )
                    }
                    is SelectedTopicsUiState.Error -> {
                        // A null message falls back to the generic load-failed string. Retry calls
                        // loadData with its default argument, while pull-to-refresh passes true.
                        ErrorView(
                            message = state.message ?: stringResource(R.string.message_load_failed),
                            onRetry = { viewModel.loadData() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * 年份篩選列
 */
@Composable
private fun YearFilterBar(
    currentYear: String,
    onYearSelected: (String) -> Unit
) {
    // 產生從今年往回到 2000 年的選項（最新在最上面）
    val currentYearInt = Calendar.getInstance().get(Calendar.YEAR)
    // The list is rebuilt from the device clock on each recomposition. For example, in 2025 it
    // holds 2025 down to 2000, which is 26 entries with the newest first.
    val years = (currentYearInt downTo 2000).toList()

    // Tapping anywhere on the row sets this to true, and either dismissing the menu or picking a
    // year sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subTitleColor = colorAttribute(R.attr.subtitleTextColor)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded = true }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.label_year_range),
            color = titleColor,
            fontSize = 16.sp
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.format_year, currentYear),
                color = titleColor,
                fontSize = 14.sp
            )
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
                tint = subTitleColor
            )
            // The menu sits inside the inner Row, so the popup is positioned against the year text
            // and arrow rather than the full-width row.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // The entry that equals the current year is drawn in the title colour and the
                // others in the subtitle colour. Entry labels append 年 directly, while the header
                // uses the format_year resource.
                years.forEach { year ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = "${year}年",
                                color = if (year.toString() == currentYear) titleColor
                                else subTitleColor
                            )
                        },
                        onClick = {
                            onYearSelected(year.toString())
                            expanded = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders the topic rows, optional ad slots and a trailing spinner, and starts the next page load
 * based on scroll position.
 */
@Composable
private fun SelectedTopicsContent(
    list: List<PopularTopicsTopicsItem>,
    model: SelectedTopicsViewModel,
    adTools: AdTools,
    canLoadMore: Boolean,
    onLoadMore: () -> Unit
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // The date formatter is obtained once here and shared by every row's timestamp.
    val sdf = rememberBasicDateFormat(true)

    // 使用 collectAsState 監聽狀態變化
    val canLoadMoreState by model.canLoadMore.collectAsState()
    // The loading flag gates onLoadMore, so a page that is still in flight is not requested again.
    val isLoading by model.isLoading.collectAsState()

    val lineColor = colorAttribute(attrId = R.attr.line_color)

    // 判斷是否應該載入更多 (距離底部 5 項時觸發)
    val shouldLoadMore by remember {
        // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
        // frame. Reading canLoadMoreState inside it also tracks that flag.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val totalItemsNumber = layoutInfo.totalItemsCount
            // Turns the zero-based index into a one-based position, and an empty viewport counts
            // as position 1.
            val lastVisibleItemIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1
            // The totals are layout items, so the header ad and trailing spinner count too. For
            // example, with 30 items and the last visible index at 25, the position is 26, and 26
            // > 25 triggers a load.
            canLoadMoreState && lastVisibleItemIndex > (totalItemsNumber - 5)
        }
    }

    // 當應該載入且目前沒在載入時觸發
    LaunchedEffect(shouldLoadMore, isLoading) {
        // Keying on both values means that if a load ends while the list is still near the bottom,
        // the effect runs again and fetches the next page without more scrolling.
        if (shouldLoadMore && !isLoading) {
            onLoadMore()
        }
    }

    // The 80dp bottom padding leaves empty space below the final row or spinner.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 80.dp)
    ) {
        // 頂部廣告
        if (model.isShowAD && list.size >= 10) {
            // The header ad appears only when ads are enabled and there are at least 10 entries,
            // so a list of 9 gets none.
            item {
                AdItem(AdTools.TYPE_AD_TYPE1, adTools)
            }
        }

        // The key joins the position with the item id, or with hashCode when the id is null.
        items(
            count = list.size,
            key = { index ->
                val item = list[index]
                "selected_${index}_${item.id ?: item.hashCode()}"
            }
        ) { index ->
            val item = list[index]

            // 處理廣告項目
            if (item.m01type == AdTools.TYPE_AD_TYPE1 ||
                item.m01type == AdTools.TYPE_AD_TYPE2 ||
                item.m01type == AdTools.TYPE_AD_TYPE3
            ) {
                // Ad entries mixed into the data are drawn by type, and return@items leaves only
                // this item's lambda, which skips the topic layout.
                AdItem(item.m01type, adTools)
                return@items
            }

            // 優先從 topic 子結構取值，如果沒有或為空則退而求其次從根結構取值
            val topic = item.topic
            // The nested topic wins field by field and the root item fills any gaps. A title
            // missing from both becomes an empty string.
            val title = topic?.title ?: item.title ?: ""
            val category = topic?.category ?: item.category
            val user = topic?.user ?: item.user
            // updatedAt comes only from the root and is in seconds, so it is multiplied by 1000.
            // For example, 1700000000 becomes 1700000000000 ms, and a value of zero or less shows
            // no time.
            val updatedAt = item.updatedAt

            val categoryName = category?.name
            val userName = user?.username
            val dateStamp = if (updatedAt > 0) {
                sdf.format(Date(updatedAt * 1000L))
            } else null

            // 優先使用 topic 內部的回覆數
            val replyCount = if (topic != null) topic.replyCount else item.replyCount
            // The sticky flag is always taken from the root item, even when a nested topic exists.
            val isSticky = item.isSticky

            // Remembering the lambda keyed on context and item keeps its identity stable across
            // recompositions unless the row's data changes.
            val onItemClick = remember(context, item) {
                { navigateToTopicDetail(context, item) }
            }

            val onCategoryClick = remember(context, category) {
                if (category != null) {
                    { navigateToCategoryList(context, category) }
                } else {
                    // With no category, TopicListItem gets null instead of a no-op handler.
                    null
                }
            }

            // 處理「相關」點擊
            val onRelatedClick = remember(context, item) {
                { navigateToTopicDetail(context, item, true) }
            }

            // The row's own divider is turned off because a divider with a 12dp start inset is
            // drawn just below it.
            TopicListItem(
                title = title,
                category = categoryName,
                author = userName,
                time = dateStamp,
                replyCount = replyCount,
                isSticky = isSticky,
                showDivider = false,
                onClick = onItemClick,
                onCategoryClick = onCategoryClick,
                onRelatedClick = onRelatedClick
            )
            HorizontalDivider(
                modifier = Modifier.padding(start = 12.dp),
                thickness = 0.5.dp,
                color = lineColor
            )
        }

        // 載入更多指示器
        if (canLoadMoreState && list.isNotEmpty()) {
            // The trailing spinner shows while more pages are available and the list is not empty.
            // As a layout item, it also counts toward the load-more threshold.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = colorResource(R.color.new_green_color)
                    )
                }
            }
        }
    }
}
