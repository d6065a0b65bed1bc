/*
 * Renders a forum member's profile: a collapsing header with toolbar and profile card, a tab row,
 * and a horizontal pager whose pages show topics, posts, private messages (own profile only) and
 * activity. Profile, friend and follower data come from the passed view model as collected state,
 * while each tab gets its own view model keyed by uid, and loading is started from LaunchedEffect
 * blocks that restart when uid changes. Collapsing works through two shared mutable floats, the
 * measured header height and a non-positive offset, which HeaderNestedScrollConnection receives
 * and the pager pages get through the same connection instance. Topic and category clicks are
 * turned into Intents for detail or listing activities. MemberToolbar builds the top bar and a
 * dropdown menu whose items depend on whether the profile is the viewer's own and whether the
 * member is a friend.
 */
package com.valnolio.android.forum.activities.member.compose

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.member.viewmodel.MemberFragmentViewModel
import com.valnolio.android.forum.activities.member.viewmodel.MemberProfileViewModel
import com.valnolio.android.forum.activities.member.viewmodel.ProfileUiState
import com.valnolio.android.forum.activities.member.viewmodel.UserActivityFragmentViewModel
import com.valnolio.android.forum.activities.topiclist.ListingActivity
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.tour.TourActivity
import com.valnolio.android.forum.activities.tour.detail.DetailActivity
import com.valnolio.android.forum.bean.ParticipatedPost
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.nestedSwipeToBack
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.tools.authenticator.AccountTools
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * initialTabPosition is 1-based and converted to a page index below, so the default 1 opens page 0
 * and any value of 0 or less also opens page 0. All menu callbacks default to no-ops, and a null
 * adTools is passed straight through to the topic and post pages.
 */
@Composable
fun MemberScreen(
    viewModel: MemberProfileViewModel,
    uid: Long,
    initialTabPosition: Int = 1,
    onBackClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit,
    onQrCodeClick: () -> Unit,
    onWhisperClick: () -> Unit,
    onLoginRequired: () -> Unit,
    // 更多選單項目的 callback
    onPmClick: () -> Unit = {},
    onAddFriendClick: () -> Unit = {},
    onBlockClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    onReportClick: () -> Unit = {},
    onSortClick: () -> Unit = {},
    adTools: AdTools? = null,
) {
    // Each flow is collected as Compose state, so a new value from the view model recomposes this
    // screen.
    val profileState by viewModel.profileState.collectAsState()
    val isFriend by viewModel.isFriend.collectAsState()
    val followersCount by viewModel.followersCount.collectAsState()
    val context = LocalContext.current
    // Null when the context is not an Activity; the topic and category click handlers then do
    // nothing.
    val activity = context as? Activity
    val isLogin = AccountTools.isLogin(context)
    val userId = AccountTools.getUserId(context)
    // A member who is not logged in never counts as the owner, even if the stored user id happens
    // to equal uid.
    val isOwn = isLogin && userId == uid

    val resources = context.resources
    // 非本人頁面不顯示「站內信」Tab
    val tabTitles = remember(isOwn, resources) {
        buildList {
            add(resources.getString(R.string.label_member_topics))
            add(resources.getString(R.string.label_member_posts))
            if (isOwn) add(resources.getString(R.string.label_member_messages))
            add(resources.getString(R.string.label_member_activity))
        }
    }

    // Load profile data
    LaunchedEffect(uid) { loadProfile(viewModel, uid) }

    // The page count is read from tabTitles on each call, so it follows the current isOwn.
    // Example: initialTabPosition 3 gives page 2, which is messages on one's own profile and
    // activity on anyone else's.
    val pagerState = rememberPagerState(
        initialPage = (initialTabPosition - 1).coerceAtLeast(0),
        pageCount = { tabTitles.size },
    )
    // Scope tied to this composition, used for scrolling the pager when a tab is tapped; its jobs
    // are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // 依頁面位置變化追蹤滑動，必要時觸發 onBackClick
    LaunchedEffect(pagerState.currentPage, pagerState.currentPageOffsetFraction) {
        // Keyed on both the page and its offset fraction, so the effect restarts for every frame
        // of pager movement and trackPage sees each position along with the back callback.
        trackPage(pagerState, onBackClick)
    }

    // 折疊 header 狀態：headerHeightPx 是含 toolbar 的完整高度，headerOffsetPx ≤ 0 表示折疊量
    val headerHeightPx = remember { mutableFloatStateOf(0f) }
    val headerOffsetPx = remember { mutableFloatStateOf(0f) }

    // Both the visible header height and the content shift read this animated value, so they move
    // together and jumps in the offset are smoothed rather than applied in one frame.
    val headerOffsetAnimated by animateFloatAsState(
        targetValue = headerOffsetPx.floatValue,
        label = "headerOffset",
    )

    // Remembered without keys, so one connection lives for the whole composition and writes into
    // the same two state holders this screen reads.
    val nestedScrollConnection = remember {
        HeaderNestedScrollConnection(headerOffsetPx, headerHeightPx)
    }

    // Topics fragment — 用 uid 當 key，避免切換 uid 時重用舊 VM
    val topicsFragmentModel = viewModel<MemberFragmentViewModel>(key = "topics_$uid")
    // Each tab model is loaded in its own effect keyed on uid, so every tab starts loading when
    // the screen opens, not only when its page is shown.
    LaunchedEffect(uid) { loadTopics(topicsFragmentModel, uid) }

    // Posts fragment
    val postsFragmentModel = viewModel<MemberFragmentViewModel>(key = "posts_$uid")
    LaunchedEffect(uid) { loadPosts(postsFragmentModel, uid) }

    // Messages fragment — only for own profile
    val messagesFragmentModel = viewModel<MemberFragmentViewModel>(key = "messages_$uid")
    // Also keyed on isOwn, so logging in or out reruns the messages load with the new ownership
    // flag.
    LaunchedEffect(uid, isOwn) { loadMessages(isOwn, messagesFragmentModel, uid) }

    // Activity fragment
    val activityFragmentModel = viewModel<UserActivityFragmentViewModel>(key = "activity_$uid")
    LaunchedEffect(uid) { loadActivity(activityFragmentModel, uid) }

    // 點擊主題卡片：有 tourId 的項目開啟 DetailActivity，其餘開啟 TopicDetailActivity
    val onTopicClick: (com.valnolio.android.forum.bean.PopularTopicsTopicsItem) -> Unit = { item ->
        if (activity != null) {
            // tourId is parsed with a default of 0; only a positive value selects the tour detail
            // path, and anything unparsable falls through to the topic path.
            if (UtilTools.getLong(item.tourId, 0) > 0L) {
                val contentId = UtilTools.getLong(item.tourId, 0L)
                val intent = Intent(activity, DetailActivity::class.java)
                intent.putExtra("content_id", contentId)
                activity.startActivity(intent)
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                val intent = Intent(activity, TopicDetailActivity::class.java)
                // A category nested in the topic wins over the item's own category; fid is only
                // added when that category's type is "forum".
                val category = item.topic?.category ?: item.category
                if (category != null && "forum" == category.type) {
                    intent.putExtra("fid", category.id)
                }
                // The topic id comes from the nested topic when there is one, otherwise from the
                // item itself; a result of 0 or less leaves out the tid extra.
                val tid = if (item.topic != null) {
                    UtilTools.getLong(item.topic?.id, 0)
                } else {
                    UtilTools.getLong(item.id, 0)
                }
                if (tid > 0) intent.putExtra("tid", tid)
                if (!TextUtils.isEmpty(item.title)) intent.putExtra("title", item.title)
                // Replies, title, page and anchor are only added when present, so the receiving
                // activity has to cope with any of them missing.
                if (item.replyCount > 0) intent.putExtra("reply", item.replyCount)
                item.posts?.let { posts ->
                    if (!UtilTools.isEmpty(posts.items)) {
                        // The cast assumes the first post item is a ParticipatedPost; any other
                        // element type throws ClassCastException here. Its page and id let the
                        // detail screen open at that post.
                        val first = posts.items[0] as ParticipatedPost
                        intent.putExtra("page", first.page)
                        if (!TextUtils.isEmpty(first.id)) intent.putExtra("anchor", first.id)
                    }
                }
                activity.startActivity(intent)
                // Both branches use the platform fade animations in place of the default activity
                // transition.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    // 點擊 category：依 category type 帶入對應 id 開啟 ListingActivity
    val onCategoryClick: (com.valnolio.android.forum.bean.PopularTopicsTopicsItem) -> Unit = { item ->
        if (activity != null) {
            // With a null category nothing opens, even for tour items, because the tour check is
            // nested inside this null check.
            val category = item.category
            if (category != null) {
                // Here tourId is parsed as an Int; a positive value opens TourActivity with no
                // extras.
                if (UtilTools.getInt(item.tourId, 0) > 0) {
                    activity.startActivity(Intent(activity, TourActivity::class.java))
                } else {
                    val intent = Intent(activity, ListingActivity::class.java)
                    // The extra name depends on the category type; an unknown type still starts
                    // ListingActivity, just without any id extra.
                    when (category.type) {
                        "subcategory" -> intent.putExtra("sid", category.id)
                        "forum" -> intent.putExtra("fid", category.id)
                        "category" -> intent.putExtra("cid", category.id)
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }

    // swipeToBack sits on the root, so swiping back also works while the profile is loading or
    // showing an error.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorAttribute(R.attr.customBackground))
            .swipeToBack(onBack = onBackClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // Reading the state once into a local lets the Success branch smart-cast and use
        // state.profile.
        when (val state = profileState) {
            is ProfileUiState.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            is ProfileUiState.Error -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Falls back to the generic load-failed string when the error carries no message.
                Text(
                    text = state.message ?: stringResource(R.string.message_load_failed),
                    color = colorAttribute(R.attr.titleTextColor),
                )
            }
            is ProfileUiState.Success -> {
                val density = LocalDensity.current
                // Visible header height is the full height plus the non-positive offset, clamped
                // at zero. Example: a 600 px header at offset -200 gives 400 px, converted to dp
                // with the current density; an offset of -700 clamps to 0 dp.
                val contentHeightDp = with(density) {
                    (headerHeightPx.floatValue + headerOffsetAnimated)
                        .coerceAtLeast(0f)
                        .toDp()
                }
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // 折疊 header：外層高度隨折疊縮小，內層內容依 offset 向上推移
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(contentHeightDp)
                            .clipToBounds(),
                    ) {
                        // The offset pushes the content up by the same amount the outer box
                        // shrinks, so the top of the header slides out of the clipped area.
                        // Unbounded wrapContentHeight lets the column keep its full height inside
                        // the shrinking box, so onSizeChanged keeps reporting the full height
                        // rather than the visible part.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .offset { IntOffset(0, headerOffsetAnimated.roundToInt()) }
                                .wrapContentHeight(align = Alignment.Top, unbounded = true)
                                .onSizeChanged {
                                    // This write feeds both contentHeightDp and the nested scroll
                                    // connection, which receives the same holder.
                                    headerHeightPx.floatValue = it.height.toFloat()
                                },
                        ) {
                            MemberToolbar(
                                onBackClick = onBackClick,
                                onWhisperClick = onWhisperClick,
                                onQrCodeClick = onQrCodeClick,
                                isOwn = isOwn,
                                isFriend = isFriend,
                                onPmClick = onPmClick,
                                onAddFriendClick = onAddFriendClick,
                                onBlockClick = onBlockClick,
                                onShareClick = onShareClick,
                                onReportClick = onReportClick,
                                onSortClick = onSortClick,
                            )
                            // Follow taps from a logged-out viewer go to onLoginRequired and never
                            // reach updateFollow.
                            ProfileHeader(
                                profile = state.profile,
                                isFriend = isFriend,
                                followersCount = followersCount,
                                onAvatarClick = onAvatarClick,
                                onFollowClick = { follow ->
                                    if (!isLogin) onLoginRequired() else viewModel.updateFollow(follow)
                                },
                                onFollowingClick = onFollowingClick,
                                onFollowersClick = onFollowersClick,
                                onQrCodeClick = onQrCodeClick,
                                onWhisperClick = onWhisperClick,
                            )
                        }
                    }

                    // The tab row and the thin line under it stay outside the collapsing box, so
                    // they remain on screen and pin to the top once the header is fully collapsed.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .background(colorAttribute(R.attr.colorPrimary))
                    ) {
                        // 指示線以 tabIndicatorOffset 跟隨目前頁面
                        TabRow(
                            selectedTabIndex = pagerState.currentPage,
                            modifier = Modifier.height(50.dp),
                            containerColor = colorAttribute(R.attr.colorPrimary),
                            contentColor = colorAttribute(R.attr.titleTextColor),
                            indicator = { tabPositions ->
                                TabRowDefaults.SecondaryIndicator(
                                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                                    color = colorResource(R.color.new_green_color),
                                )
                            },
                            divider = { tabDivider() },
                        ) {
                            // Titles and pages share indices, so tapping title i scrolls the pager
                            // to page i; the scroll runs in the remembered coroutine scope because
                            // the click handler is not a coroutine.
                            tabTitles.forEachIndexed { index, title ->
                                Tab(
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        coroutineScope.launch { scrollToTab(pagerState, index) }
                                    },
                                    modifier = Modifier.height(50.dp),
                                    text = {
                                        Text(
                                            text = title,
                                            color = if (pagerState.currentPage == index)
                                                colorResource(R.color.new_green_color)
                                            else
                                                colorAttribute(R.attr.titleTextColor),
                                        )
                                    },
                                )
                            }
                        }
                        // A 1 dp divider in a 30 % alpha version of the resource color, drawn
                        // under the tab row.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(colorResource(R.color.mockup_light_driver).copy(alpha = 0.3f))
                        )
                    }

                    // The same connection is attached here and passed into every page, so
                    // scrolling inside a list can collapse or expand the header.
                    // beyondViewportPageCount 1 keeps the neighbouring page on each side composed.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxSize()
                            .nestedScroll(nestedScrollConnection)
                            // pager 到達邊界時由 nestedSwipeToBack 觸發返回
                            .nestedSwipeToBack(onBack = onBackClick),
                        beyondViewportPageCount = 1,
                    ) { page ->
                        when {
                            // Pages 0 and 1 are always topics and posts and share one view model
                            // type, told apart by tabType.
                            page == 0 -> MemberFragmentScreen(
                                viewModel = topicsFragmentModel,
                                onTopicClick = onTopicClick,
                                onCategoryClick = onCategoryClick,
                                adTools = adTools,
                                flag = "users",
                                nestedScrollConnection = nestedScrollConnection,
                                tabType = "topics",
                            )
                            page == 1 -> MemberFragmentScreen(
                                viewModel = postsFragmentModel,
                                onTopicClick = onTopicClick,
                                onCategoryClick = onCategoryClick,
                                adTools = adTools,
                                flag = "users",
                                nestedScrollConnection = nestedScrollConnection,
                                tabType = "posts",
                            )
                            // Page 2 is messages only for the owner; otherwise the else branch
                            // shows activity, which is page 2 for visitors and page 3 for the
                            // owner.
                            isOwn && page == 2 -> MemberFragmentScreen(
                                viewModel = messagesFragmentModel,
                                onTopicClick = onTopicClick,
                                onCategoryClick = onCategoryClick,
                                adTools = adTools,
                                flag = "messages",
                                nestedScrollConnection = nestedScrollConnection,
                                tabType = "messages",
                            )
                            else -> UserActivityScreen(
                                viewModel = activityFragmentModel,
                                nestedScrollConnection = nestedScrollConnection,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * 會員頁工具列：返回鍵、悄悄話、QR Code 與更多選單。
 */
@Composable
private fun MemberToolbar(
    onBackClick: () -> Unit,
    onWhisperClick: () -> Unit,
    onQrCodeClick: () -> Unit,
    isOwn: Boolean,
    isFriend: Boolean,
    onPmClick: () -> Unit,
    onAddFriendClick: () -> Unit,
    onBlockClick: () -> Unit,
    onShareClick: () -> Unit,
    onReportClick: () -> Unit,
    onSortClick: () -> Unit,
) {
    // Menu visibility is local to the toolbar; every item sets it back to false before running its
    // callback, so the menu closes on any choice.
    var menuExpanded by remember { mutableStateOf(false) }
    TopAppBar(
        title = { Text(text = stringResource(R.string.member_title), color = colorAttribute(R.attr.titleTextColor)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.label_back),
                    tint = colorAttribute(R.attr.titleTextColor),
                )
            }
        },
        actions = {
            IconButton(onClick = onWhisperClick) {
                Icon(
                    painter = painterResource(R.drawable.icon_whisper),
                    contentDescription = stringResource(R.string.home_menu_user_whisper),
                    modifier = Modifier.size(24.dp),
                    tint = colorAttribute(R.attr.titleTextColor),
                )
            }
            IconButton(onClick = onQrCodeClick) {
                Icon(
                    painter = painterResource(R.drawable.icon_qrcode),
                    contentDescription = stringResource(R.string.scan_qrcode),
                    modifier = Modifier.size(24.dp),
                    tint = colorAttribute(R.attr.titleTextColor),
                )
            }
            Box {
                IconButton(onClick = { menuExpanded = true }) {
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = stringResource(R.string.label_more),
                        tint = colorAttribute(R.attr.titleTextColor),
                    )
                }
                DropdownMenu(
                    expanded = menuExpanded,
                    onDismissRequest = { menuExpanded = false },
                ) {
                    // A visitor sees six items (message, friend, block, share, report, sort); the
                    // owner sees three (block management, share, sort).
                    if (!isOwn) {
                        DropdownMenuItem(
                            text = { pmLabel() },
                            onClick = { menuExpanded = false; onPmClick() },
                        )
                        // The label switches between managing and adding a friend, but both call
                        // onAddFriendClick; the caller has to tell the cases apart.
                        DropdownMenuItem(
                            text = {
                                Text(text = stringResource(if (isFriend) R.string.title_manage_friend else R.string.title_add_friend))
                            },
                            onClick = { menuExpanded = false; onAddFriendClick() },
                        )
                    }
                    // Shown to everyone, with a management label on one's own profile and a block
                    // label on someone else's.
                    DropdownMenuItem(
                        text = {
                            Text(text = stringResource(if (isOwn) R.string.block_management else R.string.title_block3))
                        },
                        onClick = { menuExpanded = false; onBlockClick() },
                    )
                    DropdownMenuItem(
                        text = { shareLabel() },
                        onClick = { menuExpanded = false; onShareClick() },
                    )
                    if (!isOwn) {
                        DropdownMenuItem(
                            text = { reportLabel() },
                            onClick = { menuExpanded = false; onReportClick() },
                        )
                    }
                    // Sort is always last and present for both owner and visitors.
                    DropdownMenuItem(
                        text = { sortLabel() },
                        onClick = { menuExpanded = false; onSortClick() },
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorAttribute(R.attr.colorPrimary),
            titleContentColor = colorAttribute(R.attr.titleTextColor),
        ),
    )
}
