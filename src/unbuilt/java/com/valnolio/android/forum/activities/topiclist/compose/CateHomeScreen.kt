/*
 * Shows a category's home page from a view model's state: a centered spinner while loading, an
 * error view with retry, or a scrolling list of content sections on success. CateHomeScreen
 * collects the view model's uiState and isRefreshing flows and wraps everything in pull-to-refresh
 * that calls loadData again. On success it passes the loaded CateHomeData, plus the cid, category,
 * child categories and ad flag read from the view model, to CateHomeContent. CateHomeContent lays
 * out up to ten sections in a fixed order and drops each section whose list is empty. Vertical
 * topic lists go through the generic CateTopicListSection, and card rows go through the shared
 * HorizontalScrollSection; clicks either start activities with Intents or call the shared
 * navigation helpers.
 */
package com.valnolio.android.forum.activities.topiclist.compose

import android.content.Intent
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import com.valnolio.android.forum.activities.news_list.NewsListActivity
import com.valnolio.android.forum.activities.promotion.PromotionsActivity
import com.valnolio.android.forum.activities.promotion.tools.PromotionTools
import com.valnolio.android.forum.activities.topiclist.CategoryNewsActivity
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.topiclist.viewmodel.CateHomeData
import com.valnolio.android.forum.activities.topiclist.viewmodel.CateHomeUiState
import com.valnolio.android.forum.activities.topiclist.viewmodel.CateHomeViewModel
import com.valnolio.android.forum.activities.video.VideoActivity
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem
import com.valnolio.android.forum.bean.PopularTopicsNewsItem
import com.valnolio.android.forum.bean.PromotionItem
import com.valnolio.android.forum.bean.Video
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.HeadlineCard
import com.valnolio.android.forum.compose.common.HorizontalCardItem
import com.valnolio.android.forum.compose.common.HorizontalScrollSection
import com.valnolio.android.forum.compose.common.MegaCategorySection
import com.valnolio.android.forum.compose.common.SectionHeader
import com.valnolio.android.forum.compose.common.TopicListItem
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.navigateToCategoryList
import com.valnolio.android.forum.compose.common.navigateToTopicDetail
import com.valnolio.android.forum.compose.common.navigateToVideo
import com.valnolio.android.forum.compose.common.rememberBasicDateFormat
import com.valnolio.android.forum.compose.common.swipeToBack
import java.util.Date

/**
 * Category Home Compose Screen
 *
 * enableSwipeToBack 啟用左滑返回手勢
 */
@Composable
fun CateHomeScreen(
    viewModel: CateHomeViewModel,
    title: String,
    adTools: AdTools?,
    enableSwipeToBack: Boolean = true,
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    // collectAsState subscribes to the flow and recomposes this screen on every emission; the
    // current value picks the branch of the when below.
    val uiState by viewModel.uiState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    // The page background comes from a theme attribute, so it follows the active theme.
    val backgroundColor = colorAttribute(R.attr.customBackground)

    // The refresh indicator shows only when isRefreshing is true and the state is not Loading, so
    // a first load shows just the centered spinner, not both. Pulling down calls loadData with
    // isPullToRefresh = true, while the error retry calls loadData with its default argument.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = backgroundColor
    ) { paddingValues ->
        PullToRefreshBox(
            isRefreshing = isRefreshing && uiState !is CateHomeUiState.Loading,
            onRefresh = { viewModel.loadData(isPullToRefresh = true) },
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Binding uiState to a local val lets the smart cast expose state.message and
            // state.data; the delegated property itself cannot be smart cast.
            when (val state = uiState) {
                is CateHomeUiState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = colorResource(id = R.color.new_green_color))
                    }
                }
                is CateHomeUiState.Error -> {
                    // A null error message falls back to the generic load-failed string.
                    ErrorView(
                        message = state.message ?: stringResource(id = R.string.message_load_failed),
                        onRetry = { viewModel.loadData() }
                    )
                }
                is CateHomeUiState.Success -> {
                    // Only data comes from the Success state. The cid, category, child categories
                    // and ad flag are read from the view model each time this recomposes.
                    CateHomeContent(
                        data = state.data,
                        cid = viewModel.cid,
                        category = viewModel.categories?.category,
                        childCategories = viewModel.getChildCategories(),
                        isShowAD = viewModel.isShowAD,
                        adTools = adTools,
                        enableSwipeToBack = enableSwipeToBack,
                        onBackClick = onBackClick
                    )
                }
            }
        }
    }
}

/**
 * Category Home Content - LazyColumn with sections
 *
 * enableSwipeToBack 和 onBackClick 支援左滑返回手勢
 */
@Composable
private fun CateHomeContent(
    data: CateHomeData,
    cid: String?,
    category: Category?,
    childCategories: List<Category>,
    isShowAD: Boolean,
    adTools: AdTools?,
    enableSwipeToBack: Boolean,
    onBackClick: () -> Unit
) {
    // Captured by the click lambdas below, which need a Context to start activities and navigate.
    val context = LocalContext.current
    // Connects the LazyColumn's nested scrolling to an enclosing Android View hierarchy, so scroll
    // deltas reach a View-based parent.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
    // Created once and shared by the itemTime lambdas of both topic sections.
    val basicDateFormat = rememberBasicDateFormat(false)

    // The swipe-back gesture is attached only when enableSwipeToBack is true; otherwise the bare
    // Modifier adds nothing. The 80dp bottom padding leaves empty space after the last section.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollInteropConnection)
            .then(if (enableSwipeToBack) Modifier.swipeToBack { onBackClick() } else Modifier),
        contentPadding = PaddingValues(bottom = 80.dp)
    ) {
        // 1. Headline Section
        // 依 dualHomepage 判斷顯示第一筆或前兩筆
        // - dualHomepage=true 且超過兩筆：顯示前兩筆
        // - 其他情況：只顯示第一筆
        if (data.headlines.isNotEmpty()) {
            item {
                // Worked cases: dual homepage with 3 headlines gives 2; dual with exactly 2 gives
                // 1, because the test is size > 2; not dual with 5 gives 1. The full list is shown
                // again in section 9.
                val headlines = if (data.isDualHomepage && data.headlines.size > 2) {
                    data.headlines.take(2)
                } else {
                    data.headlines.take(1)
                }
                CateHomeHeadlineSection(
                    items = headlines,
                    onItemClick = { item ->
                        navigateToTopicDetail(context, item)
                    }
                )
            }
        }

        // 2. Ad Item 1
        if (isShowAD) {
            item {
                // The same ad type is placed again after the news section when isShowAD is true.
                AdItem(type = AdTools.TYPE_AD_TYPE4, adTools = adTools)
            }
        }

        // 3. Mega Category Section
        if (childCategories.isNotEmpty()) {
            item {
                // Shown only when the view model returns at least one child category.
                MegaCategorySection(
                    title = stringResource(id = R.string.label_mega_category),
                    categories = childCategories
                )
            }
        }

        // 4. Popular Topics Section - 點「查看全部」傳入 2
        if (data.popular.isNotEmpty()) {
            item {
                // At most 10 popular topics are shown. "Show all" opens the category list with
                // this page's category and the value 2; the recent section below passes 3.
                val popularTitle = stringResource(id = R.string.popular_topics)
                CateTopicListSection(
                    title = popularTitle,
                    items = data.popular.take(10),
                    onShowAllClick = {
                        navigateToCategoryList(context, category, 2)
                    },
                    itemTitle = { it.title ?: "" },
                    itemCategory = { it.category?.name },
                    itemAuthor = { it.user?.username },
                    itemTime = { item ->
                        if (item.updatedAt > 0) basicDateFormat.format(Date(item.updatedAt * 1000L))
                        else null
                    },
                    onItemClick = { navigateToTopicDetail(context, it) },
                    onCategoryClick = { item ->
                        item.category?.let { navigateToCategoryList(context, it) }
                    }
                )
            }
        }

        // 5. Recent Topics Section - 點「查看全部」傳入 3
        if (data.topics.isNotEmpty()) {
            item {
                // Same layout and callbacks as the popular section, but fed from data.topics, also
                // capped at 10, and "show all" passes 3.
                val recentTitle = stringResource(id = R.string.recent_topics)
                CateTopicListSection(
                    title = recentTitle,
                    items = data.topics.take(10),
                    onShowAllClick = {
                        navigateToCategoryList(context, category, 3)
                    },
                    itemTitle = { it.title ?: "" },
                    itemCategory = { it.category?.name },
                    itemAuthor = { it.user?.username },
                    itemTime = { item ->
                        if (item.updatedAt > 0) basicDateFormat.format(Date(item.updatedAt * 1000L))
                        else null
                    },
                    onItemClick = { navigateToTopicDetail(context, it) },
                    onCategoryClick = { item ->
                        item.category?.let { navigateToCategoryList(context, it) }
                    }
                )
            }
        }

        // 6. News Section
        if (data.news.isNotEmpty()) {
            item {
                // Every news item is passed with no cap. "Show all" opens NewsListActivity with
                // FLAG_ACTIVITY_CLEAR_TOP. The cast to Parcelable? selects the Parcelable overload
                // of putExtra, so a null category is stored as a null "category" extra.
                CateHomeNewsSection(
                    items = data.news,
                    onShowAllClick = {
                        val intent = Intent(context, NewsListActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("category", category as Parcelable?)
                        context.startActivity(intent)
                    },
                    onItemClick = { navigateToTopicDetail(context, it) }
                )
            }
        }

        // 7. Ad Item 2
        if (isShowAD) {
            item {
                AdItem(type = AdTools.TYPE_AD_TYPE4, adTools = adTools)
            }
        }

        // 8. Videos Section
        if (data.videos.isNotEmpty()) {
            item {
                // Mirrors the news section: all videos are shown, and "show all" opens
                // VideoActivity with the same flag and "category" extra.
                CateHomeVideosSection(
                    items = data.videos,
                    onShowAllClick = {
                        val intent = Intent(context, VideoActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("category", category as Parcelable?)
                        context.startActivity(intent)
                    },
                    onVideoClick = { navigateToVideo(context, it) }
                )
            }
        }

        // 9. Headlines List Section
        if (data.headlines.isNotEmpty()) {
            item {
                // Shows every headline, including the one or two already shown as full-width cards
                // at the top. "Show all" passes only the cid string, under the key "cid".
                CateHeadlinesListSection(
                    items = data.headlines,
                    cid = cid,
                    onShowAllClick = {
                        val intent = Intent(context, CategoryNewsActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("cid", cid)
                        context.startActivity(intent)
                    },
                    onItemClick = { navigateToTopicDetail(context, it) }
                )
            }
        }

        // 10. Promotions Section
        if (data.promotions.isNotEmpty()) {
            item {
                // Only this section's "show all" sends no category or cid extra; item taps are
                // handled inside CatePromotionSection.
                CatePromotionSection(
                    items = data.promotions,
                    onShowAllClick = {
                        val intent = Intent(context, PromotionsActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        context.startActivity(intent)
                    }
                )
            }
        }
    }
}

/**
 * Headline Section - 全寬卡片
 */
@Composable
private fun CateHomeHeadlineSection(
    items: List<PopularTopicsHeadlineItem>,
    onItemClick: (PopularTopicsHeadlineItem) -> Unit
) {
    // Items at index 2 and above are skipped, so a longer list still renders at most two cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // 只顯示第0、1筆 Headline
        items.forEachIndexed { index, item ->
            if (index == 0 || index == 1) {
                // 共兩筆時顯示"最新消息"標題，第二筆前加分隔線
                if (index == 0 && items.size == 2) {
                    // The section header appears only when exactly two items arrive. With the
                    // caller's rule this needs a dual homepage and more than two headlines, so a
                    // single headline gets no header.
                    SectionHeader(
                        title = stringResource(id = R.string.home_menu_home_news),
                        onShowAllClick = null
                    )
                } else if (index == 1) {
                    // A 4dp divider in the theme's background color separates the second card from
                    // the first.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 0.dp),
                        thickness = 4.dp,
                        color = colorAttribute(R.attr.background)
                    )
                }

                HeadlineCard(
                    imageUrl = item.cover,
                    title = item.title,
                    onClick = { onItemClick(item) }
                )
            }
        }
    }
}

/**
 * Generic Topic List Section - uses TopicListItem
 */
@Composable
private fun <T> CateTopicListSection(
    title: String,
    items: List<T>,
    onShowAllClick: () -> Unit,
    itemTitle: (T) -> String,
    itemCategory: ((T) -> String?)? = null,
    itemAuthor: ((T) -> String?)? = null,
    itemTime: ((T) -> String?)? = null,
    itemReplyCount: ((T) -> Int?)? = null,
    itemCoverUrl: ((T) -> String?)? = null,
    itemIsSticky: ((T) -> Boolean)? = null,
    onItemClick: (T) -> Unit,
    onCategoryClick: ((T) -> Unit)? = null,
    showDivider: Boolean = true
) {
    // The colorOnBackground attribute is used as the fill behind the item rows, not as a text
    // color.
    val onBackground = colorAttribute(R.attr.colorOnBackground)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // The header always shows a show-all action, since onShowAllClick is required here.
        SectionHeader(
            title = title,
            onShowAllClick = onShowAllClick
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(onBackground)
                .padding(horizontal = 0.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every item is composed eagerly inside one LazyColumn item, not lazily, so callers
            // limit the list themselves, as with take(10). Missing extractors give null values;
            // missing isSticky gives false. onCategoryClick, when given, is bound to the current
            // item as a no-argument lambda; otherwise null is passed.
            items.forEach { item ->
                TopicListItem(
                    title = itemTitle(item),
                    category = itemCategory?.invoke(item),
                    author = itemAuthor?.invoke(item),
                    time = itemTime?.invoke(item),
                    replyCount = itemReplyCount?.invoke(item),
                    coverUrl = itemCoverUrl?.invoke(item),
                    isSticky = itemIsSticky?.invoke(item) ?: false,
                    onClick = { onItemClick(item) },
                    onCategoryClick = onCategoryClick?.let { { it(item) } }
                )

                // When enabled, a divider follows every row, including the last. Both callers keep
                // the default of true.
                if (showDivider) {
                    val lineColor = colorAttribute(R.attr.line_color)
                    HorizontalDivider(
                        modifier = Modifier.padding(top = 4.dp),
                        color = lineColor
                    )
                }
            }
        }
    }
}

/**
 * News Section - 使用共用 HorizontalScrollSection
 */
@Composable
private fun CateHomeNewsSection(
    items: List<PopularTopicsNewsItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (PopularTopicsNewsItem) -> Unit
) {
    // Each news item becomes a card with its cover and title; the tap hands the item back to the
    // caller.
    HorizontalScrollSection(
        title = stringResource(id = R.string.home_menu_news),
        items = items,
        onShowAllClick = onShowAllClick
    ) { newsItem ->
        HorizontalCardItem(
            imageUrl = newsItem.cover,
            title = newsItem.title,
            onClick = { onItemClick(newsItem) }
        )
    }
}

/**
 * Videos Section - 使用共用 HorizontalScrollSection
 */
@Composable
private fun CateHomeVideosSection(
    items: List<Video>,
    onShowAllClick: () -> Unit,
    onVideoClick: (Video) -> Unit
) {
    // Same card mapping as the news section, titled from the video string and using the video's
    // cover and title.
    HorizontalScrollSection(
        title = stringResource(id = R.string.home_menu_video),
        items = items,
        onShowAllClick = onShowAllClick
    ) { video ->
        HorizontalCardItem(
            imageUrl = video.cover,
            title = video.title,
            onClick = { onVideoClick(video) }
        )
    }
}

/**
 * Headlines List Section - 使用共用 HorizontalScrollSection
 */
@Composable
fun CateHeadlinesListSection(
    items: List<PopularTopicsHeadlineItem>,
    cid: String?,
    onShowAllClick: () -> Unit,
    onItemClick: (PopularTopicsHeadlineItem) -> Unit
) {
    // Cards use each headline's cover and title. The cid parameter is not used inside this
    // function.
    HorizontalScrollSection(
        title = stringResource(id = R.string.label_headline),
        items = items,
        onShowAllClick = onShowAllClick
    ) { headlineItem ->
        HorizontalCardItem(
            imageUrl = headlineItem.cover,
            title = headlineItem.title,
            onClick = { onItemClick(headlineItem) }
        )
    }
}

/**
 * Promotions Section - 使用共用 HorizontalScrollSection
 */
@Composable
fun CatePromotionSection(
    items: List<PromotionItem>,
    onShowAllClick: () -> Unit
) {
    // Needed by the card taps, which build a PromotionTools from this context.
    val context = LocalContext.current

    // Taps are not passed back to a caller: each tap creates a new PromotionTools and starts the
    // activity for that promotion directly.
    HorizontalScrollSection(
        title = stringResource(id = R.string.home_menu_promotions),
        items = items,
        onShowAllClick = onShowAllClick
    ) { promoItem ->
        HorizontalCardItem(
            imageUrl = promoItem.cover,
            title = promoItem.title,
            onClick = {
                PromotionTools(context).startActivity(promoItem)
            }
        )
    }
}
