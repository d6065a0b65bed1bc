/*
 * Shows a gallery screen with one scrollable tab per month string from the view model's tabs and a
 * horizontal pager with one page per tab. The tab row and the pager share a single PagerState:
 * tapping a tab scrolls the pager, and swiping the pager changes currentPage, which moves the tab
 * highlight. Each page collects its own per-month UI state and shows a spinner, a VIP join view, a
 * generic error with retry, an empty message, or a grid. The grid mixes full-width category header
 * cards with square photo thumbnails, and taps are passed to the caller's callbacks.
 */
package com.valnolio.android.forum.activities.bonus.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.bonus.viewmodel.BonusGridItem
import com.valnolio.android.forum.activities.bonus.viewmodel.BonusUiState
import com.valnolio.android.forum.activities.bonus.viewmodel.BonusViewModel
import com.valnolio.android.forum.bean.BonusGalleryItem
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.NewPhoto
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.nestedSwipeToBack
import com.valnolio.android.forum.tools.KeepParamTools

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

/**
 * 會員好禮主頁面（支援巢狀滑動返回）
 *
 * VIP 不足：顯示 VIP 主題頁面（error_image_013 + 說明文字 + 立即加入按鈕）
 * 分類標題：title + update_at（yyyy-MM-dd HH:mm）+ category name + 第一張圖
 * listview：3 欄（手機）/ 4 欄（平板），元素為方形縮圖
 */
@Composable
fun BonusRoute(
    viewModel: BonusViewModel,
    onBackClick: () -> Unit,
    onVipClick: () -> Unit,
    onPhotoClick: (photo: NewPhoto, allPhotos: ArrayList<NewPhoto>) -> Unit,
    onTopicClick: (topicId: Long) -> Unit,
    onCategoryClick: (category: Category) -> Unit,
) {
    // With enterAlways, the toolbar collapses as content scrolls up and comes back on any downward
    // scroll. Its connection is attached to the outer Column, so scrolls from every page's grid
    // reach it.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val tabs = viewModel.tabs
    // pageCount is a lambda that reads tabs.size, so the pager follows the size of the tabs list.
    // If tabs is empty there are no pages, and only the toolbar and tab row render.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { tabs.size })
    val scope = rememberCoroutineScope()
    // The tab selection is read from the pager instead of being kept as separate state, so the
    // highlighted tab and the visible page cannot disagree after a swipe.
    val selectedTab = pagerState.currentPage

    // onBackClick serves both the swipe-to-back gesture and the toolbar's back button, so both
    // routes trigger the same callback.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorAttribute(R.attr.background))
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .nestedSwipeToBack(onBack = onBackClick),
    ) {
        // The toolbar takes the same scrollBehavior whose nestedScrollConnection is installed on
        // the parent Column, which is what lets it react to content scrolling.
        M01Toolbar(
            title = stringResource(R.string.title_bonus_gallery),
            onBackClick = onBackClick,
            scrollBehavior = scrollBehavior,
            false,
        )

        // 可水平捲動月份標籤
        PrimaryScrollableTabRow(
            selectedTabIndex = selectedTab,
            containerColor = colorAttribute(R.attr.colorPrimary),
            contentColor = colorAttribute(R.attr.titleTextColor),
            edgePadding = 0.dp,
            indicator = {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(selectedTab, matchContentSize = true),
                    color = colorResource(R.color.new_green_color),
                )
            },
            divider = {},
        ) {
            // scrollToPage is a suspend function, so it runs in the remembered scope. It jumps
            // straight to the page without animating. The label color repeats the selection state
            // that the green indicator also shows.
            tabs.forEachIndexed { index, yearMonth ->
                Tab(
                    selected = selectedTab == index,
                    onClick = { scope.launch { pagerState.scrollToPage(index) } },
                    text = {
                        Text(
                            text = yearMonth,
                            color = if (selectedTab == index)
                                colorResource(R.color.new_green_color)
                            else
                                colorAttribute(R.attr.titleTextColor),
                        )
                    },
                )
            }
        }

        // The tab row's own divider is turned off with divider = {}, so this line is the only
        // separator under the tabs.
        HorizontalDivider(color = colorAttribute(R.attr.line_color))

        // Each page is keyed by tabs[page], so the month string selects which UI state the page
        // observes. A month's state is requested only when the pager composes that page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            BonusPage(
                yearMonth = tabs[page],
                viewModel = viewModel,
                onVipClick = onVipClick,
                onPhotoClick = onPhotoClick,
                onTopicClick = onTopicClick,
                onCategoryClick = onCategoryClick,
            )
        }
    }
}

// ============================================================================
// 每月分頁：下拉重新整理 + 分類 header 3欄/4欄網格
// ============================================================================

@Composable
fun BonusPage(
    yearMonth: String,
    viewModel: BonusViewModel,
    onVipClick: () -> Unit,
    onPhotoClick: (photo: NewPhoto, allPhotos: ArrayList<NewPhoto>) -> Unit,
    onTopicClick: (topicId: Long) -> Unit,
    onCategoryClick: (category: Category) -> Unit,
) {
    // Each page observes the state for its own month, so loading or failing in one month does not
    // change what the other pages show.
    val uiState = viewModel.getUiState(yearMonth).collectAsState()
    // The pull indicator counts as refreshing only in Loading. During a pull refresh the centered
    // spinner below also shows, because the same state selects it.
    val isRefreshing = uiState.value is BonusUiState.Loading
    val pullRefreshState = rememberPullToRefreshState()

    // Pull-to-refresh and every retry button on this page call refresh with this page's month
    // only.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { viewModel.refresh(yearMonth) },
        state = pullRefreshState,
        modifier = Modifier.fillMaxSize(),
    ) {
        when (val state = uiState.value) {
            is BonusUiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colorResource(R.color.new_green_color))
                }
            }

            is BonusUiState.Error -> {
                // A VIP error shows the join view, which has no message and no retry. Every other
                // error shows its message with a retry button.
                if (state.isVipError) {
                    // VIP 主題：error_image_013 + 說明文字 + 立即加入按鈕
                    VipErrorView(onVipClick = onVipClick)
                } else {
                    ErrorView(
                        message = state.message,
                        modifier = Modifier.fillMaxSize(),
                        showRetryButton = true,
                        onRetry = { viewModel.refresh(yearMonth) },
                    )
                }
            }

            is BonusUiState.Success -> {
                // A successful load with no items reuses ErrorView with the empty-month text and a
                // retry button, so the page never shows a blank grid.
                if (state.items.isEmpty()) {
                    ErrorView(
                        message = stringResource(R.string.title_bonus_empty),
                        modifier = Modifier.fillMaxSize(),
                        showRetryButton = true,
                        onRetry = { viewModel.refresh(yearMonth) },
                    )
                } else {
                    // 手機 3 欄，平板 4 欄
                    val screenWidthDp = LocalConfiguration.current.screenWidthDp
                    // The 600dp cutoff uses the current configuration width. For example, a
                    // 411dp-wide phone gets 3 columns, an 800dp tablet gets 4, and a phone turned
                    // to landscape at 600dp or more also gets 4.
                    val columns = if (screenWidthDp >= 600) 4 else 3

                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columns),
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // The full list is captured here so that each photo's click handler can
                        // collect every photo in the month.
                        val items = state.items
                        // A header spans all columns, so it always takes a whole row. For example,
                        // with 3 columns, a header and 5 photos lay out as a header row, a row of
                        // 3 and a row of 2, and the next header starts on a fresh row.
                        items(
                            items = items,
                            span = { item ->
                                when (item) {
                                    // 分類 header 跨滿全寬
                                    is BonusGridItem.Category -> GridItemSpan(columns)
                                    // 照片縮圖佔 1 格
                                    is BonusGridItem.Photo -> GridItemSpan(1)
                                }
                            },
                            itemContent = { item ->
                                when (item) {
                                    is BonusGridItem.Category ->
                                        CategoryHeaderItem(
                                            item = item.item,
                                            onTopicClick = onTopicClick,
                                            onCategoryClick = onCategoryClick,
                                        )
                                    is BonusGridItem.Photo -> {
                                        // 所有成功載入的照片（不論所屬分類）
                                        val allSuccessPhotos = items.filterIsInstance<BonusGridItem.Photo>().map { it.photo }
                                        // The click passes the tapped photo together with the
                                        // photos from every category of this month, in grid order.
                                        // The viewer can then move across the whole month and not
                                        // just one category.
                                        PhotoItem(
                                            photo = item.photo,
                                            onPhotoClick = { onPhotoClick(item.photo, allSuccessPhotos as ArrayList<NewPhoto>) },
                                        )
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Centers an image, the VIP explanation text and a green join button. The button label is
 * upper-cased in code with Kotlin's locale-invariant uppercase().
 */
@Composable
fun VipErrorView(onVipClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.error_image_013),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 16.dp),
            )
            Text(
                text = stringResource(R.string.title_bonus_vip),
                color = colorAttribute(R.attr.titleTextColor),
                fontSize = 16.sp,
                modifier = Modifier.padding(bottom = 24.dp),
                textAlign = TextAlign.Center,
            )
            Button(
                onClick = onVipClick,
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.new_green_color)),
            ) {
                Text(text = stringResource(R.string.button_join_now).uppercase())
            }
        }
    }
}

// ============================================================================
// 分類 header：3 欄跨滿全寬
// 顯示：標題 | 更新時間（yyyy-MM-dd HH:mm）| 分類名稱 | 第一張圖
// ============================================================================

@Composable
fun CategoryHeaderItem(
    item: BonusGalleryItem,
    onTopicClick: (topicId: Long) -> Unit,
    onCategoryClick: (category: Category) -> Unit,
) {
    val context = LocalContext.current
    // font is the base size that the text sizes below are derived from. For example, with font 16
    // the title is 14sp with a 20sp line height, and the category name and time are 12sp.
    val font = KeepParamTools.font(context)

    // updatedAt is read as seconds since the epoch and formatted in the device's time zone. For
    // example, 0 in a UTC zone gives "1970-01-01 00:00". remember is keyed on updatedAt, so
    // formatting runs again only when the value changes.
    val updateTime = remember(item.updatedAt) {
        val instant = Instant.ofEpochSecond(item.updatedAt)
        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            .withZone(ZoneId.systemDefault())
            .format(instant)
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 4.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorAttribute(R.attr.customBackground)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // clickable comes before padding, so the 12dp padding area also opens the topic. The
        // category name has its own clickable, so taps on it go to onCategoryClick instead of
        // onTopicClick.
        Column(
            modifier = Modifier
                .clickable { onTopicClick(item.id) }
                .padding(12.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // 第一張圖（left）
                val firstPhotoUrl = item.photos?.firstOrNull()?.medium
                // firstPhotoUrl is null when photos is null or empty. The same drawable serves as
                // placeholder and error, so a missing or failing image still shows the default
                // picture.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(firstPhotoUrl)
                        .placeholder(R.drawable.mobile01_image)
                        .error(R.drawable.mobile01_image)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(48.dp)
                        .height(48.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop,
                )

                Spacer(modifier = Modifier.width(4.dp))

                // weight(1f) gives the text column whatever width is left after the 48dp image and
                // 4dp spacer. Long titles then stop at two lines with an ellipsis instead of
                // pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    // 標題（title）
                    Text(
                        text = item.title ?: "",
                        color = colorAttribute(R.attr.titleTextColor),
                        fontSize = (font - 2).sp,
                        style = MaterialTheme.typography.bodyLarge,
                        lineHeight = (font + 4).sp,
                        maxLines = 2,
                        overflow = (TextOverflow.Ellipsis),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // 分類名稱 + 更新時間（同一行）
                    Row(verticalAlignment=Alignment.CenterVertically) {
                        // When category is null the name shows empty text, and its click handler
                        // does nothing.
                        Text(
                            text = item.category?.name ?: "",
                            color = colorResource(R.color.new_green_color),
                            modifier = Modifier.clickable { item.category?.let { onCategoryClick(it) } },
                            fontSize = (font - 4).sp,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = updateTime,
                            color = colorAttribute(R.attr.hintTextColor),
                            fontSize = (font - 4).sp,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                }
            }
        }
    }
}

// ============================================================================
// 照片項目：方形縮圖
// ============================================================================

@Composable
fun PhotoItem(
    photo: NewPhoto,
    onPhotoClick: () -> Unit,
) {
    val context = LocalContext.current
    // aspectRatio comes before padding, so the grid cell's width decides the size of the square,
    // and the 4dp padding then insets the card inside it.
    Card(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(4.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        Box(
            modifier = Modifier.clickable(onClick = onPhotoClick),
            contentAlignment = Alignment.TopStart,
        ) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(photo.medium.takeUnless { it.isNullOrEmpty() } ?: photo.original)
                    .placeholder(R.drawable.mobile01_image)
                    .error(R.drawable.mobile01_image)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
