/*
 * Builds the forum home page in Jetpack Compose from a view model's UI state and a separate
 * refresh flag. HomeScreen collects both flows and shows a centered spinner, an error view with
 * retry, or HomeContent. HomeContent lays out one lazy column of sections in a fixed order:
 * ongoing special features, headlines, top ad, menu bar, news, promotions, videos, bottom ad,
 * category headlines, tours, all special features and leaderboard. Most sections are added only
 * when their list is non-empty, and the ad rows and promotions also depend on the view model's ad
 * flag. The private section composables receive plain lists and click lambdas, and HomeContent
 * supplies the Intents or navigation helpers behind those lambdas.
 */
package com.valnolio.android.forum.activities.home.compose

import android.content.Intent
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.headlines.HeadlinesActivity
import com.valnolio.android.forum.activities.home.viewmodel.HomeData
import com.valnolio.android.forum.activities.home.viewmodel.HomeUiState
import com.valnolio.android.forum.activities.home.viewmodel.HomeViewModel
import com.valnolio.android.forum.activities.leaderboard.LeaderboardActivity
import com.valnolio.android.forum.activities.member.MemberActivity
import com.valnolio.android.forum.activities.news_list.NewsListActivity
import com.valnolio.android.forum.activities.promotion.PromotionsActivity
import com.valnolio.android.forum.activities.promotion.tools.PromotionTools
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.tour.detail.DetailActivity
import com.valnolio.android.forum.activities.tour.home.HomeActivity
import com.valnolio.android.forum.activities.video.VideoActivity
import com.valnolio.android.forum.bean.CategoryHeadline
import com.valnolio.android.forum.bean.LeaderboardItem
import com.valnolio.android.forum.bean.PromotionItem
import com.valnolio.android.forum.bean.SpecialFeature
import com.valnolio.android.forum.bean.TopicItem
import com.valnolio.android.forum.bean.TourItem
import com.valnolio.android.forum.bean.Video
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.HeadlineCard
import com.valnolio.android.forum.compose.common.HorizontalCardItem
import com.valnolio.android.forum.compose.common.HorizontalScrollSection
import com.valnolio.android.forum.compose.common.navigateToCategoryList
import com.valnolio.android.forum.compose.common.navigateToTopicDetail
import com.valnolio.android.forum.compose.common.navigateToVideo
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.SectionHeader
import com.valnolio.android.forum.compose.common.SpecialFeatureCard

/**
 * Recomposes whenever uiState or isRefreshing emits a new value; adTools is not used here and is
 * only handed on to the ad rows in HomeContent.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel,
    adTools: AdTools
) {
    // collectAsState without an initial value reads the flow's current value, so the first frame
    // already shows whichever of Loading, Error or Success the view model holds.
    val uiState by viewModel.uiState.collectAsState()
    // The refresh flag is collected apart from uiState; the refresh box below combines the two so
    // pull-to-refresh can be shown over content that is already loaded.
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    // The background is resolved from a theme attribute rather than a fixed color resource, so it
    // follows the active theme.
    val background = colorAttribute(attrId = R.attr.customBackground)

    // The refresh indicator is suppressed while the state is Loading, because the centered spinner
    // already shows progress. Pull-to-refresh calls loadData(true), while the error view's retry
    // calls loadData() with no argument.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = background,
    ) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = isRefreshing && uiState !is HomeUiState.Loading,
            onRefresh = { viewModel.loadData(true) },
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
        ) {
            // Binding uiState to the local val state allows smart casts to Error and Success,
            // which a delegated property does not allow.
            when (val state = uiState) {
                is HomeUiState.Loading -> {
                    // The loading box fills the whole refresh area so the spinner sits in the
                    // middle of the screen.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = colorResource(R.color.new_green_color))
                    }
                }
                is HomeUiState.Error -> {
                    // A null error message falls back to the generic load-failed string resource.
                    ErrorView(
                        message = state.message ?: stringResource(R.string.message_load_failed),
                        onRetry = { viewModel.loadData() },
                    )
                }
                is HomeUiState.Success -> {
                    // isShowAD is read directly as a property of the view model rather than
                    // collected from a flow like the two states above.
                    HomeContent(
                        data = state.data,
                        isShowAD = viewModel.isShowAD,
                        tools = adTools
                    )
                }
            }
        }
    }
}

/**
 * Turns one loaded HomeData into lazy column rows. Each section below is its own item or group of
 * items, so the list only composes what is on screen, and the order of the blocks is the order on
 * the page.
 */
@Composable
private fun HomeContent(
    data: HomeData,
    isShowAD: Boolean,
    tools: AdTools
) {
    // This one context is captured by every click lambda below to build Intents and call the
    // shared navigation helpers.
    val context = LocalContext.current
    // The interop connection passes the column's nested scroll to an enclosing Android View scroll
    // parent, so scrolling here can drive View-based scroll behavior around the composable.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()

    // The 16dp bottom padding leaves space after the last section; no top padding is added.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollInteropConnection),
        contentPadding = PaddingValues(bottom = 16.dp),
    ) {
        // Special features (ongoing)
        data.specialFeatures.let { specials ->
            val ongoingSpecials = specials.filter { it.isOngoing }.take(3)
            // Example: a list of 5 special features with 4 ongoing gives 3 rows here; with none
            // ongoing, no rows are added. The same unfiltered list is shown again later in the
            // special features section.
            if (ongoingSpecials.isNotEmpty()){
                // items() gives each ongoing feature its own lazy row instead of one combined
                // item.
                items(ongoingSpecials) { special ->
                    SpecialFeatureItem(special, context)
                }
            }
        }

        // Headlines
        if (data.headlines.isNotEmpty()) {
            // LocalConfiguration is read inside the item so the headline layout switches when the
            // device is rotated or resized.
            item {
                val configuration = LocalConfiguration.current
                // The show-all action is shared by both portrait variants; the landscape variant
                // receives no show-all action at all.
                val showAllAction: () -> Unit = {
                    val intent = Intent(context, HeadlinesActivity::class.java).apply {
                        // CLEAR_TOP reuses an existing HeadlinesActivity in the back stack instead
                        // of stacking a second copy.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // The full headline list is handed over as a parcelable ArrayList so the
                        // headlines screen can show it without fetching again.
                        putParcelableArrayListExtra("headlines", ArrayList(data.headlines))
                    }
                    context.startActivity(intent)
                }
                // The same topic-detail navigation is used by all three headline layouts.
                val itemClickAction: (TopicItem) -> Unit = { topic ->
                    navigateToTopicDetail(context, topic)
                }
                // Phones in portrait (smallest width under 600dp) get a single-column headline
                // layout; landscape or tablet widths get two cards per page.
                if (
                    configuration.orientation != Configuration.ORIENTATION_LANDSCAPE &&
                    configuration.smallestScreenWidthDp < 600
                    ) {
                    if (data.isDualHomepage) {
                        // Portrait single-column layout in dual mode shows two headlines when more
                        // than two exist, otherwise one; with exactly two headlines only the first
                        // is shown, so the header inside HomeHeadlineSection never appears on this
                        // path. Example: 5 headlines give 2 cards, 2 headlines give 1 card.
                        val dualItems = data.headlines.take(if (data.headlines.size > 2) 2 else 1)
                        // This section receives a list of one or two headlines, never more.
                        HomeHeadlineSection(
                            items = dualItems,
                            onShowAllClick = showAllAction,
                            onItemClick = itemClickAction
                        )
                    } else {
                        // The pager variant gets the complete headline list, one headline per
                        // page.
                        HomeHeadlinePagerSection(
                            items = data.headlines,
                            onShowAllClick = showAllAction,
                            onItemClick = itemClickAction
                        )
                    }
                } else {
                    // Landscape or wide screens page through every headline two at a time, with no
                    // header and no show-all link.
                    HomeHeadlineLandscapeSection(
                        items = data.headlines,
                        onItemClick = itemClickAction
                    )
                }
            }
        }

        // Top Ad
        if (isShowAD){
            // The top and bottom ad rows use the same ad type and the same isShowAD check; only
            // their positions in the list differ.
            item {
                AdItem(adTools = tools, type = AdTools.TYPE_AD_TYPE4)
            }
        }

        // Home Menu
        item {
            // The menu bar is always shown, even when every data list is empty.
            HomeMenuBar()
        }

        // News
        if (data.news.isNotEmpty()) {
            // News appears after the menu bar; its show-all opens the news list screen with
            // CLEAR_TOP, and a card opens topic detail.
            item {
                HomeNewsSection(
                    items = data.news,
                    onShowAllClick = {
                        val intent = Intent(context, NewsListActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        context.startActivity(intent)
                    },
                    onItemClick = { item ->
                        navigateToTopicDetail(context, item)
                    }
                )
            }
        }

        // Promotions
        if (isShowAD && data.promotionList.isNotEmpty()) {
            // Promotions need both the ad flag and a non-empty list, so turning ads off also hides
            // this section even when promotions were loaded.
            item {
                // A new PromotionTools is created with the current context on each tap, and that
                // object decides which screen the promotion item opens.
                HomePromotionSection(
                    items = data.promotionList,
                    onShowAllClick = {
                        val intent = Intent(context, PromotionsActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        context.startActivity(intent)
                    },
                    onItemClick = { item ->
                        PromotionTools(context).startActivity(item)
                    }
                )
            }
        }

        // Videos
        if (data.videos.isNotEmpty()) {
            // Video cards go through navigateToVideo rather than the topic-detail helper used by
            // news and headlines.
            item {
                HomeVideosSection(
                    items = data.videos,
                    onShowAllClick = {
                        val intent = Intent(context, VideoActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        context.startActivity(intent)
                    },
                    onVideoClick = { video ->
                        navigateToVideo(context, video)
                    }
                )
            }
        }

        // Bottom Ad
        if (isShowAD){
            // Sits between videos and category headlines; hidden under the same rule as the top
            // ad.
            item {
                AdItem(adTools = tools, type = AdTools.TYPE_AD_TYPE4)
            }
        }

        // Category Headlines
        if (data.categoryHeadlines.isNotEmpty()) {
            // Each category headline becomes its own list row rather than one combined item.
            items(data.categoryHeadlines) { categoryHeadLine ->
                CategoryHeadlineSection(
                    item = categoryHeadLine,
                    onItemClick = { topicItem ->
                        navigateToTopicDetail(context, topicItem)
                    }
                )
            }
        }

        // Tours
        if (data.tourList.isNotEmpty()) {
            // Show-all opens the HomeActivity imported from the tour.home package, which is a
            // different class from any home screen in this package.
            item {
                ToursSection(
                    items = data.tourList,
                    onShowAllClick = {
                        val intent = Intent(context, HomeActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        context.startActivity(intent)
                    },
                    onItemClick = { tour ->
                        val intent = Intent(context, DetailActivity::class.java).apply {
                            // The tour detail screen receives only the tour id under "content_id".
                            putExtra("content_id", tour.id)
                        }
                        context.startActivity(intent)
                    }
                )
            }
        }

        // Special Features
        if (data.specialFeatures.isNotEmpty()) {
            // stringResource is resolved inside the item because it is composable and the
            // LazyColumn builder block is not.
            item {
                val specialEvents = stringResource(id = R.string.home_menu_events)
                // The complete special features list is shown here, including the ongoing entries
                // that already appeared at the top of the page.
                SpecialFeaturesSection(
                    title = specialEvents,
                    items = data.specialFeatures,
                    onItemClick = { item ->
                        val intent = Intent(context, SpecialEventActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // The special event screen is opened with the feature id under "id".
                            putExtra("id", item.id)
                        }
                        context.startActivity(intent)
                    }
                )
            }
        }

        // Leaderboard
        if (data.leaderboards.isNotEmpty()) {
            // Show-all opens the leaderboard screen; a tapped member opens MemberActivity with
            // that member's uid as a Long.
            item {
                LeaderboardSection(
                    items = data.leaderboards,
                    onShowAllClick = {
                        val intent = Intent(context, LeaderboardActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        context.startActivity(intent)
                    },
                    onMemberClick = { uid ->
                        val intent = Intent(context, MemberActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // The member screen receives the uid passed from the tapped
                            // leaderboard card.
                            putExtra("uid", uid)
                        }
                        context.startActivity(intent)
                    }
                )
            }
        }
    }
}

/**
 * Pages through headlines two per row for landscape or wide screens, with a row of page dots under
 * the pager.
 */
@Composable
private fun HomeHeadlineLandscapeSection(
    items: List<TopicItem>,
    onItemClick: (TopicItem) -> Unit,
) {
    // Headlines are grouped two per page. Example: 5 headlines give pages of sizes 2, 2 and 1, so
    // the last page has a single card.
    val pages = items.chunked(2)
    // The page count is read through a lambda, so the pager follows changes in the number of pages
    // without recreating its state.
    val pagerState = rememberPagerState(pageCount = { pages.size })

    // Groups the pager and its dots vertically with 4dp above and below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One pager page per chunk; pages.size is also read by the pageCount lambda.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { pageIndex ->
            val pair = pages[pageIndex]
            // pair[0] always exists because chunked(2) never produces an empty chunk; pair[1]
            // exists only when the chunk is full.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The first card takes one weight share, and its own horizontal padding is zeroed
                // so the Row's 4dp spacing is the only gap.
                HeadlineCard(
                    imageUrl = pair[0].cover,
                    title = pair[0].title,
                    modifier = Modifier.weight(1f),
                    horizontalPadding = 0.dp,
                    onClick = { onItemClick(pair[0]) }
                )
                // Example: with 3 headlines the second page is a one-item chunk, so it takes the
                // else branch and shows one card beside an empty slot.
                if (pair.size >= 2){
                    HeadlineCard(
                        imageUrl = pair[1].cover,
                        title = pair[1].title,
                        modifier = Modifier.weight(1f),
                        horizontalPadding = 0.dp,
                        onClick = { onItemClick(pair[1]) }
                    )
                } else {
                    // An empty weighted box keeps a lone card at half width instead of stretching
                    // it across the page.
                    Box(modifier = Modifier.weight(1f))
                }
            }
        }

        // Page indicators are drawn only when there is more than one page to swipe between.
        if (pages.size > 1){
            // The 8dp spacer separates the pager from the dots and is added only together with
            // them.
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // One dot per page; reading currentPage here makes the dots recompose when the
                // user swipes to another page.
                pages.forEachIndexed { index, _ ->
                    val isSelected = pagerState.currentPage == index
                    // Each dot is an 8dp circle with 4dp horizontal padding around it.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(
                                if (isSelected) {
                                    // The selected page's dot uses the fixed green color resource,
                                    // which also tints the loading spinner.
                                    colorResource(id = R.color.new_green_color)
                                } else {
                                    // Dots for pages that are not selected use the theme's line
                                    // color attribute.
                                    colorAttribute(attrId = R.attr.line_color)
                                }
                            )
                    )
                }
            }
        }
    }
}

/**
 * Stacks up to two headline cards vertically; it is called only from the portrait dual-homepage
 * path.
 */
@Composable
private fun HomeHeadlineSection(
    items: List<TopicItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (TopicItem) -> Unit,
) {
    // Cards are stacked in a plain Column rather than a lazy list, so every card passed in is
    // composed at once.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Returning from the forEachIndexed lambda skips only that element, like continue, so
        // indexes of 2 and above draw nothing.
        items.forEachIndexed { index, topicItem ->
            // Only the first two headlines are shown
            if (index != 0 && index != 1) return@forEachIndexed
            // The section header appears only when exactly two headlines were passed; with one
            // headline the card stands alone without a header or "show all" action.
            if (index == 0 && items.size == 2) {
                // The header's show-all action opens the full headline list built in HomeContent.
                SectionHeader(
                    title = stringResource(id = R.string.home_menu_home_news),
                    onShowAllClick = onShowAllClick
                )
            } else if (index == 1) {
                // A 4dp divider in the theme's background color separates the second card from the
                // first, instead of a header.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 0.dp),
                    thickness = 4.dp,
                    color = colorAttribute(attrId = R.attr.background),
                )
            }
            // Each headline card uses its own default padding here, unlike the landscape cards
            // whose horizontal padding is set to zero.
            HeadlineCard(
                imageUrl = topicItem.cover,
                title = topicItem.title,
                onClick = {
                    onItemClick(topicItem)
                }
            )
        }
    }
}

/**
 * Pages through headlines one per page for portrait screens that are not in dual-homepage mode. It
 * receives onShowAllClick, but this composable draws no header.
 */
@Composable
private fun HomeHeadlinePagerSection(
    items: List<TopicItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (TopicItem) -> Unit,
) {
    // Page count follows items.size through the lambda; with one headline the pager has a single
    // page and no dots.
    val pagerState = rememberPagerState(pageCount = { items.size })

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each page shows the headline at its page index, and a tap passes that same item to
        // onItemClick.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        ) { pageIndex ->
            HeadlineCard(
                imageUrl = items[pageIndex].cover,
                title = items[pageIndex].title,
                onClick = {
                    onItemClick(items[pageIndex])
                }
            )
        }

        // Example: 3 headlines give 3 dots, and the dot for pagerState.currentPage is green.
        if (items.size > 1){
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Dots are built from the item list because here each item is exactly one page.
                items.forEachIndexed { index, _ ->
                    val isSelected = pagerState.currentPage == index
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(
                                if (isSelected) {
                                    colorResource(id = R.color.new_green_color)
                                } else {
                                    colorAttribute(attrId = R.attr.line_color)
                                }
                            )
                    )
                }
            }
        }
    }
}

/**
 * Places news topics in the shared horizontal scroll section under the news title; each card shows
 * the topic cover and title.
 */
@Composable
private fun HomeNewsSection(
    items: List<TopicItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (TopicItem) -> Unit
) {
    HorizontalScrollSection(
        title = stringResource(id = R.string.home_menu_news),
        items = items,
        onShowAllClick = onShowAllClick,
        itemContent = { topicItem ->
            HorizontalCardItem(
                imageUrl = topicItem.cover,
                title = topicItem.title,
                onClick = {
                    onItemClick(topicItem)
                }
            )
        }
    )
}

/**
 * Same layout as the news row, but for Video items, with taps going to onVideoClick.
 */
@Composable
private fun HomeVideosSection(
    items: List<Video>,
    onShowAllClick: () -> Unit,
    onVideoClick: (Video) -> Unit
) {
    HorizontalScrollSection(
        title = stringResource(id = R.string.home_menu_video),
        items = items,
        onShowAllClick = onShowAllClick,
        itemContent = { video ->
            HorizontalCardItem(
                imageUrl = video.cover,
                title = video.title,
                onClick = { onVideoClick(video) }
            )
        }
    )
}

/**
 * Promotion row in the same shared horizontal layout; cards use the promotion cover and title.
 */
@Composable
private fun HomePromotionSection(
    items: List<PromotionItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (PromotionItem) -> Unit
) {
    HorizontalScrollSection(
        title = stringResource(id = R.string.home_menu_promotions),
        items = items,
        onShowAllClick = onShowAllClick,
        itemContent = { item ->
            HorizontalCardItem(
                imageUrl = item.cover,
                title = item.title,
                onClick = {
                    onItemClick(item)
                }
            )
        }
    )
}

/**
 * Tour cards take their image from headlineImage instead of a cover field.
 */
@Composable
private fun ToursSection(
    items: List<TourItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (TourItem) -> Unit
) {
    HorizontalScrollSection(
        title = stringResource(id = R.string.home_menu_tour),
        items = items,
        onShowAllClick = onShowAllClick,
        itemContent = { item ->
            HorizontalCardItem(
                imageUrl = item.headlineImage,
                title = item.title,
                onClick = {
                    onItemClick(item)
                }
            )
        }
    )
}

/**
 * Draws one category's topics as a horizontal row titled with the category name. Unlike the other
 * sections in this file, this composable is public.
 */
@Composable
fun CategoryHeadlineSection(
    item: CategoryHeadline,
    onItemClick: (TopicItem) -> Unit
) {
    // A category headline with a null item list renders nothing at all.
    val items = item.items as List<TopicItem>? ?: return
    // The context is read here rather than passed in, because show-all navigation is handled
    // inside this composable.
    val context = LocalContext.current

    // With a null category the title is an empty string and the show-all action does nothing, but
    // the topic row is still shown.
    HorizontalScrollSection(
        title = item.category?.name.orEmpty(),
        items = items,
        onShowAllClick = {
            item.category?.let { navigateToCategoryList(context, it) }
        },
        itemContent = { topic ->
            HorizontalCardItem(
                imageUrl = topic.cover,
                title = topic.title,
                onClick = {
                    onItemClick(topic)
                }
            )
        }
    )
}

/**
 * Shows special features as a header with no show-all action, above a horizontal row of cards.
 */
@Composable
private fun SpecialFeaturesSection(
    title: String,
    items: List<SpecialFeature>,
    onItemClick: (SpecialFeature) -> Unit
) {
    val context = LocalContext.current
    val size = rememberSize(context = context)
    val titleColor = colorAttribute(attrId = R.attr.titleTextColor)

    // The 8dp vertical padding gives this section more space than the 4dp used around the headline
    // sections.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing null omits the "show all" action for special features.
        SectionHeader(title = title, onShowAllClick = null)

        // 12dp padding at the row's ends and 12dp between cards.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Every card has a fixed width of 280dp, so how many cards fit on screen depends on
            // the screen width.
            items(items) { special ->
                SpecialFeatureCard(feature = special, modifier = Modifier.width(280.dp), onClick = { onItemClick(special) })
            }
        }
    }
}

/**
 * Shows up to ten leaderboard cards in a horizontal row under a header that links to the full
 * leaderboard.
 */
@Composable
private fun LeaderboardSection(
    items: List<LeaderboardItem>,
    onShowAllClick: () -> Unit,
    onMemberClick: (Long) -> Unit
) {
    val context = LocalContext.current
    // size and titleColor are resolved once here and handed to every LeaderboardCard below.
    val size = rememberSize(context = context)
    val titleColor = colorAttribute(attrId = R.attr.titleTextColor)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the special features header, this header has a show-all action.
        SectionHeader(title = stringResource(R.string.home_menu_hero), onShowAllClick = onShowAllClick)

        // Cards are spaced 16dp apart, wider than the 12dp used for special feature cards.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only the first ten leaderboard entries are shown; the index passed on is the
            // position within these ten, starting at 0.
            val limit = items.take(10)
            // Example: with 25 entries the row shows the first ten, with indexes 0 to 9; with 4
            // entries it shows all four.
            itemsIndexed(limit) { index, leader ->
                LeaderboardCard(index, leader, onMemberClick, size, titleColor)
            }
        }
    }
}
