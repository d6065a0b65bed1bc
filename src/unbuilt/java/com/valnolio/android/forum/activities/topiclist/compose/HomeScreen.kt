/*
 * Shows the home feed in Compose from a view model's state: a centered spinner while loading, an
 * error view with retry, or a lazy column of sections built from HomeData. HomeScreen collects the
 * state and refresh flows and wraps everything in pull-to-refresh, whose gesture calls
 * loadData(isPullToRefresh = true). HomeContent sets the order: ongoing feature cards, headlines,
 * ad, divider, news, promotions, videos, ad, category headlines, tours, the full features list,
 * then the leaderboard. Most sections are skipped when their list is empty, and the ads and
 * promotions also need the model's isShowAD flag. Each section composable gets click callbacks
 * that either start an activity with Intent extras or call shared navigation helpers.
 */
package com.valnolio.android.forum.activities.topiclist.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.headlines.HeadlinesActivity
import com.valnolio.android.forum.activities.leaderboard.LeaderboardActivity
import com.valnolio.android.forum.activities.member.MemberActivity
import com.valnolio.android.forum.activities.news_list.NewsListActivity
import com.valnolio.android.forum.activities.promotion.PromotionsActivity
import com.valnolio.android.forum.activities.promotion.tools.PromotionTools
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.home.viewmodel.HomeData
import com.valnolio.android.forum.activities.home.viewmodel.HomeUiState
import com.valnolio.android.forum.activities.home.viewmodel.HomeViewModel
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

/**
 * Entry point for the home screen. It picks one of three bodies from the current HomeUiState, and
 * the pull-to-refresh wrapper stays in place around all of them, so a refresh can be started from
 * the error view as well as from loaded content.
 */
@Composable
fun HomeScreen(
    model: HomeViewModel,
    tools: AdTools
) {
    // Both flows are collected separately, so a refresh flag change recomposes without replacing
    // the displayed content.
    val uiState by model.uiState.collectAsState()
    val isRefreshing by model.isRefreshing.collectAsState()
    // Resolved from a theme attribute on each composition, so the Scaffold background follows the
    // active theme and is not a fixed color.
    val backgroundColor = colorAttribute(R.attr.customBackground)

    // The refresh indicator is turned off while the state is Loading. For example, isRefreshing =
    // true together with Loading shows only the centered spinner and not a second pull indicator
    // on top of it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = backgroundColor
    ) { innerPadding ->
        PullToRefreshBox(
            isRefreshing = isRefreshing && uiState !is HomeUiState.Loading,
            onRefresh = { model.loadData(isPullToRefresh = true) },
            modifier = Modifier.fillMaxSize().padding(innerPadding)
        ) {
            // Binding uiState to a local lets each branch smart-cast and read message or data,
            // which a delegated property does not allow.
            when (val state = uiState) {
                is HomeUiState.Loading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The spinner color comes from a color resource, not from a theme
                        // attribute as the background does.
                        CircularProgressIndicator(color = colorResource(R.color.new_green_color))
                    }
                }

                is HomeUiState.Error -> {
                    // A null message from the state falls back to the generic load-failed string.
                    val errorMessage = state.message ?: stringResource(R.string.message_load_failed)
                    // Retry calls loadData() with default arguments, unlike the pull gesture,
                    // which passes isPullToRefresh = true.
                    ErrorView(
                        message = errorMessage,
                        onRetry = { model.loadData() }
                    )
                }

                is HomeUiState.Success -> {
                    // The ad flag is read from the view model on each composition and is not part
                    // of the Success data, so it can differ from what the loaded data alone would
                    // suggest.
                    HomeContent(
                        data = state.data,
                        isShowAD = model.isShowAD,
                        tools = tools
                    )
                }
            }
        }
    }
}

/**
 * Builds the scrolling feed. Every section is guarded by its own emptiness check, so a Success
 * with all lists empty and ads off still shows the divider row.
 */
@Composable
private fun HomeContent(
    data: HomeData,
    isShowAD: Boolean,
    tools: AdTools
) {
    // This one Context is captured by every click lambda below to build Intents and start
    // activities.
    val context = LocalContext.current
    // This lets the LazyColumn pass nested scroll to a hosting View parent, such as a collapsing
    // toolbar, when the screen sits inside a View layout.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // Only bottom content padding is set, so the last section keeps 16 dp of space below it when
    // scrolled to the end.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
        contentPadding = PaddingValues(bottom = 16.dp)
    ) {
        // 1. Special Features (top 3)
        val ongoing = data.specialFeatures.filter { it.isOngoing }.take(3)
        // The filter runs before take(3), so ended features are replaced by later ongoing ones.
        // For example, features 1 to 5 with 2 and 4 ended give cards for 1, 3 and 5.
        if (ongoing.isNotEmpty()) {
            // Each ongoing feature is its own lazy item and shows as a full-width HeadlineCard.
            items(ongoing) { feature ->
                HeadlineCard(
                    imageUrl = feature.cover,
                    title = feature.name,
                    onClick = {
                        Intent(context, SpecialEventActivity::class.java).apply {
                            // FLAG_ACTIVITY_CLEAR_TOP means that if this activity is already in
                            // the task, the activities above it are removed instead of stacking a
                            // duplicate.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // The detail screen gets the feature id under the key "id".
                            putExtra("id", feature.id)
                        }.also { context.startActivity(it) }
                    }
                )
            }
        }

        // 2. Headlines (dual homepage: 2 items; single: 1 item)
        if (data.headlines.isNotEmpty()) {
            // The whole headline block is one lazy item, so its one or two cards are composed
            // together.
            item {
                // Shows 2 headlines only when dual homepage is on and there are at least 3
                // headlines; with exactly 2 headlines, or a single homepage, only the first is
                // shown. For example, 5 headlines on a dual homepage give 2, and 2 headlines on a
                // dual homepage give 1.
                val headlinesToShow = if (data.isDualHomepage && data.headlines.size > 2) {
                    data.headlines.take(2)
                } else {
                    data.headlines.take(1)
                }
                // Item taps go through the shared navigateToTopicDetail helper, and the show-all
                // action opens HeadlinesActivity.
                HomeHeadlineSection(
                    items = headlinesToShow,
                    onShowAllClick = {
                        Intent(context, HeadlinesActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // The full headline list is passed, not just the 2 or 1 shown here, so
                            // the headlines screen starts with everything already loaded.
                            putParcelableArrayListExtra("headlines", ArrayList(data.headlines))
                        }.also { context.startActivity(it) }
                    },
                    onItemClick = { item -> navigateToTopicDetail(context, item) }
                )
            }
        }
        // The first ad slot sits right after the headlines and shares the isShowAD check with the
        // promotions and second ad, so turning ads off hides all three.
        if (isShowAD) {
            // The first ad uses the AdTools.TYPE_AD_TYPE4 slot with the shared AdTools instance
            // passed down from HomeScreen.
            item { AdItem(AdTools.TYPE_AD_TYPE4, tools) }
        }

        // 3. Divider
        item { HorizontalDivider() }

        // 4. News
        if (data.news.isNotEmpty()) {
            // News taps use the same topic detail helper as headlines and category headlines.
            item {
                HomeNewsSection(
                    items = data.news,
                    onShowAllClick = {
                        Intent(context, NewsListActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }.also { context.startActivity(it) }
                    },
                    onItemClick = { item -> navigateToTopicDetail(context, item) }
                )
            }
        }

        // 5. Promotions
        if (isShowAD && data.promotionList.isNotEmpty()) {
            // Promotions need both the ad flag and a non-empty list. With ads off the section is
            // hidden even when promotions were loaded.
            item {
                // Promotion taps are handed to PromotionTools, which picks the target screen for
                // the item.
                HomePromotionSection(
                    items = data.promotionList,
                    onShowAllClick = {
                        Intent(context, PromotionsActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }.also { context.startActivity(it) }
                    },
                    onItemClick = { item ->
                        PromotionTools(context).startActivity(item)
                    }
                )
            }
        }

        // 6. Videos
        if (data.videos.isNotEmpty()) {
            item {
                // Videos open through navigateToVideo, not the topic detail helper used by news.
                HomeVideosSection(
                    items = data.videos,
                    onShowAllClick = {
                        Intent(context, VideoActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }.also { context.startActivity(it) }
                    },
                    onVideoClick = { video -> navigateToVideo(context, video) }
                )
            }
        }

        // 7. Second AD (mid-page)
        if (isShowAD) {
            // This ad is placed whether or not the videos section was shown, so with no videos and
            // no promotions the two ads are separated only by the divider and news.
            item { AdItem(AdTools.TYPE_AD_TYPE4, tools) }
        }

        // 8. Category Headlines
        if (data.categoryHeadlines.isNotEmpty()) {
            // Each category headline becomes its own lazy item, so each category row is composed
            // only when it scrolls into view.
            items(data.categoryHeadlines) { headline ->
                CategoryHeadlineSection(headline) { item ->
                    navigateToTopicDetail(context, item)
                }
            }
        }

        // 9. Tours
        if (data.tourList.isNotEmpty()) {
            // The tours block is a single lazy item holding a horizontal scroll of tour cards.
            item {
                // Tour cards use headlineImage as their image, while the other sections use cover.
                ToursSection(
                    items = data.tourList,
                    onShowAllClick = {
                        Intent(context, HomeActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }.also { context.startActivity(it) }
                    },
                    onItemClick = { tour ->
                        Intent(context, DetailActivity::class.java).apply {
                            // The tour detail screen gets its id under "content_id" and, unlike
                            // the other screens here, without FLAG_ACTIVITY_CLEAR_TOP.
                            putExtra("content_id", tour.id)
                        }.also { context.startActivity(it) }
                    }
                )
            }
        }

        // 10. Special features list
        if (data.specialFeatures.isNotEmpty()) {
            // This list is shown whenever any features exist, even when none are ongoing and the
            // top cards are absent.
            item {
                // The section title comes from the events string resource, and
                // SpecialFeaturesSection gets no show-all action.
                SpecialFeaturesSection(
                    title = stringResource(R.string.home_menu_events),
                    items = data.specialFeatures,
                    onItemClick = { feature ->
                        Intent(context, SpecialEventActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // Uses the same "id" extra and clear-top flag as the top feature
                            // cards, so both paths open the same screen state.
                            putExtra("id", feature.id)
                        }.also { context.startActivity(it) }
                    }
                )
            }
        }

        // 11. Leaderboard
        if (data.leaderboards.isNotEmpty()) {
            item {
                // Member taps pass only the member's id upward. This call builds the
                // MemberActivity Intent from it.
                LeaderboardSection(
                    items = data.leaderboards,
                    onShowAllClick = {
                        Intent(context, LeaderboardActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }.also { context.startActivity(it) }
                    },
                    onMemberClick = { uid ->
                        Intent(context, MemberActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // The member id goes in as a Long under "uid".
                            putExtra("uid", uid)
                        }.also { context.startActivity(it) }
                    }
                )
            }
        }
    }
}

// —————————————————————————————————————————————————
// Headline Section
// —————————————————————————————————————————————————

@Composable
private fun HomeHeadlineSection(
    items: List<TopicItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (TopicItem) -> Unit
) {
    // A vertical Column, not a lazy list: at most two cards are drawn, so composing them eagerly
    // is fine.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // Only indexes 0 and 1 render, so any items past the second are ignored even if a caller
        // passes more.
        items.forEachIndexed { index, item ->
            if (index == 0 || index == 1) {
                // The "show all" header appears only when exactly 2 headlines are passed in. With
                // a single headline, the section has no header and no way to reach
                // HeadlinesActivity.
                if (index == 0 && items.size == 2) {
                    // The header title comes from the home news string resource, and its show-all
                    // action runs the callback that opens HeadlinesActivity.
                    SectionHeader(
                        title = stringResource(R.string.home_menu_home_news),
                        onShowAllClick = onShowAllClick
                    )
                } else if (index == 1) {
                    // A 4 dp bar in the theme's background color separates the first and second
                    // headline cards.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 0.dp),
                        thickness = 4.dp,
                        color = colorAttribute(R.attr.background)
                    )
                }
                // The card image comes from the item's cover, and a tap passes the whole TopicItem
                // back to the caller.
                HeadlineCard(
                    imageUrl = item.cover,
                    title = item.title,
                    onClick = { onItemClick(item) }
                )
            }
        }
    }
}

// —————————————————————————————————————————————————
// Horizontal Section Composables
// —————————————————————————————————————————————————

@Composable
private fun HomeNewsSection(
    items: List<TopicItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (TopicItem) -> Unit
) {
    // HorizontalScrollSection supplies the titled header and the row layout, and this lambda only
    // describes one card per news item.
    HorizontalScrollSection(
        title = stringResource(R.string.home_menu_news),
        items = items,
        onShowAllClick = onShowAllClick
    ) { item ->
        HorizontalCardItem(
            imageUrl = item.cover,
            title = item.title,
            onClick = {
                onItemClick(item)
            }
        )
    }
}

/**
 * Same layout as the news section, but the items are Video objects and taps are passed through
 * onVideoClick.
 */
@Composable
private fun HomeVideosSection(
    items: List<Video>,
    onShowAllClick: () -> Unit,
    onVideoClick: (Video) -> Unit
) {
    // The header title comes from the video string resource, and the cards show each video's cover
    // and title.
    HorizontalScrollSection(
        title = stringResource(R.string.home_menu_video),
        items = items,
        onShowAllClick = onShowAllClick
    ) { item ->
        HorizontalCardItem(
            imageUrl = item.cover,
            title = item.title,
            onClick = { onVideoClick(item) }
        )
    }
}

/**
 * Promotion cards use the shared horizontal layout, and each tap passes the PromotionItem to the
 * caller.
 */
@Composable
private fun HomePromotionSection(
    items: List<PromotionItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (PromotionItem) -> Unit
) {
    // The header uses the promotions string resource, and show-all is wired by the caller to
    // PromotionsActivity.
    HorizontalScrollSection(
        title = stringResource(R.string.home_menu_promotions),
        items = items,
        onShowAllClick = onShowAllClick
    ) { item ->
        HorizontalCardItem(
            imageUrl = item.cover,
            title = item.title,
            onClick = { onItemClick(item) }
        )
    }
}

/**
 * Tour cards use the same horizontal section layout with TourItem data.
 */
@Composable
private fun ToursSection(
    items: List<TourItem>,
    onShowAllClick: () -> Unit,
    onItemClick: (TourItem) -> Unit
) {
    // The header uses the tour string resource, and show-all opens the tour HomeActivity as set in
    // HomeContent.
    HorizontalScrollSection(
        title = stringResource(R.string.home_menu_tour),
        items = items,
        onShowAllClick = onShowAllClick
    ) { item ->
        HorizontalCardItem(
            imageUrl = item.headlineImage,
            title = item.title,
            onClick = { onItemClick(item) }
        )
    }
}

/**
 * Public, unlike the other sections here, and called once per category by the items() block in
 * HomeContent.
 */
@Composable
fun CategoryHeadlineSection(
    headline: CategoryHeadline,
    onItemClick: (TopicItem) -> Unit
) {
    // The Context is used only by the show-all action to open the category list.
    val context = LocalContext.current

    // A category with null items renders nothing at all, not even its header.
    val items = headline.items as List<TopicItem>? ?: return
    // A null category gives an empty title and a show-all action that does nothing, because both
    // go through category?.
    HorizontalScrollSection(
        title = headline.category?.name.orEmpty(),
        items = items,
        onShowAllClick = {
            headline.category?.let { navigateToCategoryList(context, it) }
        }
    ) { topic ->
        HorizontalCardItem(
            imageUrl = topic.cover,
            title = topic.title,
            onClick = {
                onItemClick(topic)
            }
        )
    }
}

// —————————————————————————————————————————————————
// Special Features Section (in-page)
// —————————————————————————————————————————————————

@Composable
private fun SpecialFeaturesSection(
    title: String,
    items: List<SpecialFeature>,
    onItemClick: (SpecialFeature) -> Unit
) {
    // The Context is read only to pass to rememberSize.
    val context = LocalContext.current
    // Both calls' results are discarded; only LeaderboardSection uses their values.
    rememberSize(context)
    colorAttribute(R.attr.titleTextColor)

    // Vertical padding of 8 dp matches LeaderboardSection, so the two in-page sections line up.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 8.dp)) {
        // The header gets null for its show-all action, unlike the other sections, which all pass
        // a callback.
        SectionHeader(title = title, onShowAllClick = null)

        // Cards are spaced 12 dp apart, with 12 dp of padding at each end of the row.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Every feature is listed here with no filter or limit.
            items(items) { feature ->
                HorizontalCardItem(
                    imageUrl = feature.cover,
                    title = feature.name,
                    onClick = { onItemClick(feature) }
                )
            }
        }
    }
}

// —————————————————————————————————————————————————
// Leaderboard Section (in-page)
// —————————————————————————————————————————————————

@Composable
private fun LeaderboardSection(
    items: List<LeaderboardItem>,
    onShowAllClick: () -> Unit,
    onMemberClick: (Long) -> Unit
) {
    val context = LocalContext.current
    // rememberSize sets the width of each member column below.
    val size = rememberSize(context)
    // One theme color is used for both the rank and the username text.
    val titleColor = colorAttribute(R.attr.titleTextColor)

    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 8.dp)) {
        // The header uses the hero string resource, and its show-all action opens
        // LeaderboardActivity as set by HomeContent.
        SectionHeader(title = stringResource(R.string.home_menu_hero), onShowAllClick = onShowAllClick)

        // Members are spaced 16 dp apart, wider than the 12 dp used for feature cards.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Only the first 10 members are shown
            itemsIndexed(items.take(10)) { index, item ->
                Column(
                    modifier = Modifier
                        .width((size / 5.5f).dp)
                        .clickable { onMemberClick(item.id) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The rank is the zero-based index plus 1, so the ten shown members are
                    // numbered 1 to 10 in list order.
                    Text(
                        text = "${index + 1}",
                        color = titleColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // A null username shows as empty text, and long names are cut to one line so
                    // the fixed-width columns stay even.
                    Text(
                        text = item.username ?: "",
                        color = titleColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
        }
    }
}
