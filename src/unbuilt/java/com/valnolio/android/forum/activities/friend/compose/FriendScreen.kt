/*
 * Builds the friends screen: a toolbar with a search action, a row of three tabs, and a horizontal
 * pager whose pages show the following list, the followers list and the block list. FriendScreen
 * starts the first load of all three lists. FriendListContent and BlackListContent turn each view
 * model's UI state into a spinner, a message, or a lazy list with pull-to-refresh and a load-more
 * footer. FriendItem and BlackItem each draw one row. The pager state alone decides the selected
 * tab, so tab clicks scroll the pager and swipes move the tab indicator; delete, unblock and
 * remark actions go up to the caller with the user and its list index, while adding a friend calls
 * the view model directly.
 */
package com.valnolio.android.forum.activities.friend.compose

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.friend.UserSearchActivity
import com.valnolio.android.forum.activities.friend.viewmodel.BlackUiState
import com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel
import com.valnolio.android.forum.activities.friend.viewmodel.FriendUiState
import com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel
import com.valnolio.android.forum.activities.member.MemberActivity
import com.valnolio.android.forum.bean.User
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.nestedSwipeToBack
import kotlinx.coroutines.launch

/**
 * initialPage picks the page shown first (0 following, 1 followers, 2 block list), the same order
 * as titles and as the when inside the pager. The four callbacks are handed unchanged to the page
 * contents, so the caller owns any confirmation dialog and the actual delete, unblock and remark
 * edits.
 */
@Composable
fun FriendScreen(
    friendViewModel: FriendViewModel,
    blackViewModel: BlackViewModel,
    initialPage: Int = 0,
    onBackClick: () -> Unit,
    onDeleteConfirm: (String, User, Int) -> Unit,
    onUnblockConfirm: (User, Int) -> Unit,
    onEditRemark: (String, User, Int) -> Unit,
    onEditBlackRemark: (User, Int) -> Unit
) {
    // Needed outside composition by the search button's click handler to start an activity.
    val context = LocalContext.current
    // Tab clicks run inside this scope because animateScrollToPage suspends; the scope belongs to
    // this composition, so a running animation is cancelled when the screen leaves.
    val scope = rememberCoroutineScope()

    // The order of these titles fixes the page indexes, and their count is the page count, so a
    // new title needs a matching branch in the pager's when or its page renders nothing.
    val titles = listOf(
        stringResource(R.string.label_following),
        stringResource(R.string.label_followers),
        stringResource(R.string.title_block2)
    )
    
    // pageCount is a lambda that reads titles.size, which is 3 here.
    val pagerState = rememberPagerState(pageCount = { titles.size }, initialPage = initialPage)

    // Colours come from theme attributes, so they follow whichever theme the activity applies.
    val surfaceColor = colorAttribute(R.attr.background)
    val primaryColor = colorAttribute(R.attr.colorPrimary)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)

    // Load initial data
    LaunchedEffect(Unit) {
        // Keyed on Unit, this effect runs once when the screen enters composition, not on
        // recomposition. All three lists are requested with reset = true whatever initialPage is,
        // so the other tabs already have data when the user swipes to them.
        friendViewModel.loadFollowing(reset = true)
        friendViewModel.loadFollowers(reset = true)
        blackViewModel.loadData(reset = true)
    }

    // 為此頁面創建獨立的 scroll behavior
    val pageScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    
    // nestedScroll hands list scrolling to the enterAlways behaviour, so scrolling the content
    // down hides the toolbar and any upward scroll brings it back. nestedSwipeToBack gets the same
    // onBackClick as the toolbar's back arrow.
    Scaffold(
        modifier = Modifier
            .nestedScroll(pageScrollBehavior.nestedScrollConnection)
            .nestedSwipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = stringResource(R.string.home_menu_friend),
                onBackClick = onBackClick,
                scrollBehavior = pageScrollBehavior,
                false,
                menuContent = {
                    IconButton(onClick = {
                        val intent = Intent(context, UserSearchActivity::class.java).apply {
                            // With CLEAR_TOP, if a UserSearchActivity is already in the task, the
                            // activities above it are finished and that instance comes to the
                            // front instead of a second copy being stacked.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        context.startActivity(intent)
                    }) {
                        // Tinted with titleTextColor so the icon matches the toolbar text.
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = stringResource(R.string.search_member),
                            tint = titleTextColor
                        )
                    }
                }
            )
        },
        containerColor = surfaceColor
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // Tab Row with Material 3 styling
            Surface(
                modifier = Modifier.zIndex(1f),
                shadowElevation = 4.dp
            ) {
                // selectedTabIndex and the indicator both read pagerState.currentPage, so a finger
                // swipe updates the tab without any extra state. The indicator indexes
                // tabPositions by that page, and the empty divider removes the default line under
                // the row.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.height(50.dp),
                    containerColor = primaryColor,
                    contentColor = titleTextColor,
                    indicator = { tabPositions ->
                        TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            color = colorResource(R.color.new_green_color)
                        )
                    },
                    divider = {}
                ) {
                    // Each tab's index is also its pager page, so a tap scrolls straight to the
                    // matching content.
                    titles.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                scope.launch {
                                    // Animated rather than an instant jump; this suspends until
                                    // the scroll finishes or is interrupted.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            modifier = Modifier.height(50.dp),
                            text = {
                                Text(
                                    text = title,
                                    color = if (pagerState.currentPage == index) {
                                        // The selected title uses the same green as the indicator;
                                        // the other titles keep the toolbar text colour.
                                        colorResource(R.color.new_green_color)
                                    } else {
                                        titleTextColor
                                    }
                                )
                            }
                        )
                    }
                }
            }

            // Content Pager
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) { page ->
                when (page) {
                    // Pages 0 and 1 share one FriendViewModel and differ only by the mode string,
                    // which picks the list and is also passed back through onDeleteConfirm and
                    // onEditRemark, so the caller knows which list the index refers to.
                    0 -> FriendListContent(
                        viewModel = friendViewModel,
                        mode = "following",
                        onDeleteConfirm = onDeleteConfirm,
                        onEditRemark = onEditRemark
                    )
                    1 -> FriendListContent(
                        viewModel = friendViewModel,
                        mode = "followers",
                        onDeleteConfirm = onDeleteConfirm,
                        onEditRemark = onEditRemark
                    )
                    // The block list has its own view model and takes onEditBlackRemark, whose
                    // callback carries no mode.
                    2 -> BlackListContent(
                        viewModel = blackViewModel,
                        onUnblockConfirm = onUnblockConfirm,
                        onEditRemark = onEditBlackRemark
                    )
                }
            }
        }
    }
}

/**
 * mode decides which state flow, refresh flag and load call are used. "following" selects the
 * following list; any other value reads the followers state and refresh flag. showEditButton is
 * true only for "following".
 */
@Composable
fun FriendListContent(
    viewModel: FriendViewModel,
    mode: String,
    onDeleteConfirm: (String, User, Int) -> Unit,
    onEditRemark: (String, User, Int) -> Unit
) {
    // collectAsState subscribes to the chosen StateFlow, and each new emission recomposes this
    // page.
    val uiState by if (mode == "following") {
        viewModel.followingState.collectAsState()
    } else {
        viewModel.followersState.collectAsState()
    }
    
    // The spinner at the top of PullToRefreshBox is driven by this flag from the view model, not
    // by the pull gesture itself.
    val isRefreshing = if (mode == "following") {
        viewModel.isRefreshingFollowing
    } else {
        viewModel.isRefreshingFollowers
    }
    
    // 使用 remember 穩定化 onRefresh 回調，避免每次重組都創建新實例
    val onRefresh = remember(viewModel, mode) {
        {
            if (mode == "following") {
                // A pull reloads from the first page (reset = true) and also passes
                // isPullToRefresh, which the initial load in FriendScreen does not.
                viewModel.loadFollowing(reset = true, isPullToRefresh = true)
            } else {
                viewModel.loadFollowers(reset = true, isPullToRefresh = true)
            }
            // The explicit Unit makes the lambda return Unit whatever the load calls return, so it
            // matches the type PullToRefreshBox expects for onRefresh.
            Unit
        }
    }
    
    // The box wraps every state below, so the same refresh indicator overlays the spinner, the
    // message and the list.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize()
    ) {
        // The delegated uiState is copied into a local val because Kotlin cannot smart-cast a
        // delegated property; the branches below read state.message, state.users and state.hasMore
        // through that cast.
        when (val state = uiState) {
            is FriendUiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            is FriendUiState.Error -> {
                // A null error message falls back to the generic loading-error string.
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = state.message ?: stringResource(R.string.error_loading_data),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
            }
            is FriendUiState.Empty -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = stringResource(R.string.string_empty_content),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
            }
            is FriendUiState.Success -> {
                // Example key: the third user on the following page who is a friend gets
                // "friend_following_2_true"; after an unfriend it becomes
                // "friend_following_2_false", so the row is treated as a new item. Including the
                // index keeps keys unique even if the same user appears twice, which LazyColumn
                // requires.
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // key 包含好友狀態，確保好友狀態改變時項目正確重組
                    itemsIndexed(
                        items = state.users,
                        key = { index, user -> "friend_${mode}_${index}_${user.isFriend()}" }
                    ) { index, user ->
                        FriendItem(
                            user = user,
                            showEditButton = mode == "following",
                            onItemClick = {},
                            onAddClick = {
                                // Add friend logic - call vm.addFriend immediately
                                viewModel.addFriend(mode, user, index)
                            },
                            onDeleteClick = {
                                onDeleteConfirm(mode, user, index)
                            },
                            onEditClick = {
                                onEditRemark(mode, user, index)
                            }
                        )
                    }
                    
                    // Load more indicator
                    if (state.hasMore) {
                        // The footer exists only while the state reports more pages, so it
                        // disappears once the last page has loaded.
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp)
                            ) {
                                // Shown while the next page loads; the footer also doubles as the
                                // trigger for that load.
                                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                            }
                            // The effect starts when the footer is composed, which happens as it
                            // scrolls near the viewport, and asks for the next page with reset =
                            // false. While the footer stays composed it does not fire again; it
                            // fires again only when the footer is composed anew.
                            LaunchedEffect(Unit) {
                                // Only the two literal modes are matched; any other mode string
                                // loads nothing here.
                                when (mode) {
                                    "following" -> viewModel.loadFollowing(reset = false)
                                    "followers" -> viewModel.loadFollowers(reset = false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same state handling as FriendListContent, but for a single list with no mode, so the callbacks
 * carry only the user and its index.
 */
@Composable
fun BlackListContent(
    viewModel: BlackViewModel,
    onUnblockConfirm: (User, Int) -> Unit,
    onEditRemark: (User, Int) -> Unit
) {
    // Recomposes on every new BlackUiState emitted by the view model.
    val uiState by viewModel.uiState.collectAsState()
    // A separate flag from the view model drives the pull-to-refresh spinner.
    val isRefreshing = viewModel.isRefreshingForUI
    
    // 使用 remember 穩定化 onRefresh 回調
    val onRefresh = remember(viewModel) {
        { viewModel.loadData(reset = true, isPullToRefresh = true) }
    }
    
    // The refresh lambda is remembered per view model; a pull reloads from the start with
    // isPullToRefresh set.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize()
    ) {
        // The value is copied into a local for the same smart-cast reason as in FriendListContent.
        when (val state = uiState) {
            is BlackUiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            is BlackUiState.Error -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = state.message ?: stringResource(R.string.error_loading_data),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
            }
            is BlackUiState.Empty -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    Text(
                        text = stringResource(R.string.string_empty_content),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
            }
            is BlackUiState.Success -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Keys depend only on position ("black_0", "black_1", ...). If the entry at
                    // index 1 is removed, the user that was at index 2 takes "black_1", so row
                    // state follows the slot, not the user.
                    itemsIndexed(state.users, key = { index, _ -> "black_$index" }) { index, user ->
                        BlackItem(
                            user = user,
                            onUnblockClick = {
                                onUnblockConfirm(user, index)
                            },
                            onEditClick = {
                                onEditRemark(user, index)
                            }
                        )
                    }
                    
                    // Load more indicator
                    if (state.hasMore) {
                        // Appended after the rows only while more pages remain.
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp)
                            ) {
                                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                            }
                            // Fetches the next block-list page with reset = false when the footer
                            // is composed; it fires again only if the footer is composed anew.
                            LaunchedEffect(Unit) {
                                viewModel.loadData(reset = false)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Buttons depend on the flags. If showEditButton is true and the user is a friend, the row shows
 * remark edit and delete. A friend without showEditButton gets delete only. A non-friend gets only
 * the add button. The avatar shows profile_icon while loading and when the load fails.
 */
@Composable
fun FriendItem(
    user: User,
    showEditButton: Boolean = false,
    onItemClick: () -> Unit,
    onAddClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit
) {
    val context = LocalContext.current
    // Text sizes are offsets from this value. For example, a size of 16 gives a 14sp name and 12sp
    // id and remark lines.
    val size = rememberSize(context)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val subtitleTextColor = colorAttribute(R.attr.subtitleTextColor)

    // Tapping anywhere on the row, except a button, which handles its own click, opens
    // MemberActivity for this user's id.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Navigate to member info
                val intent = Intent(context, MemberActivity::class.java).apply {
                    putExtra("uid", user.id)
                }
                context.startActivity(intent)
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Avatar
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(user.profileImage)
                .crossfade(true)
                .placeholder(R.drawable.profile_icon)
                .error(R.drawable.profile_icon)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        // User Info
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null username shows as empty text; long names are cut to one line with an
            // ellipsis.
            Text(
                text = user.username ?: "",
                color = titleTextColor,
                fontSize = (size - 2).sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Formats the id into the member_userid_hint string. This line has no ellipsis, so
            // overlong text is simply cut off.
            Text(
                text = stringResource(R.string.member_userid_hint, user.id),
                color = subtitleTextColor,
                fontSize = (size - 4).sp,
                maxLines = 1
            )
            // Display remark if available
            if (!user.remark.isNullOrEmpty()) {
                // Drawn only when the remark is non-null and non-empty, so rows without a remark
                // are one line shorter.
                Text(
                    text = user.remark!!,
                    color = subtitleTextColor,
                    fontSize = (size - 4).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // Actions
        if (showEditButton && user.isFriend) {
            // The remark edit button needs both flags, so it appears only on the following page
            // and only for friends.
            Button(
                onClick = onEditClick,
                modifier = Modifier.defaultMinSize(minHeight = 32.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.new_green_color)
                ),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
            ) {
                Text(
                    text = stringResource(R.string.friend_description_title),
                    fontSize = (size - 4).sp
                )
            }
            // This gap is added only when the edit button is present, separating it from the
            // delete button.
            Spacer(modifier = Modifier.width(4.dp))
        }

        // The friend flag picks the button: red delete for friends, green add for everyone else.
        if (user.isFriend) {
            Button(
                onClick = onDeleteClick,
                modifier = Modifier.defaultMinSize(minHeight = 32.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.color_red2)
                ),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
            ) {
                Text(
                    text = stringResource(R.string.label_delete),
                    fontSize = (size - 4).sp
                )
            }
        } else {
            // onAddClick is wired by FriendListContent straight to viewModel.addFriend, with no
            // confirmation step.
            Button(
                onClick = onAddClick,
                modifier = Modifier.defaultMinSize(minHeight = 32.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.new_green_color)
                ),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
            ) {
                Text(
                    text = stringResource(R.string.label_members_friend),
                    fontSize = (size - 4).sp
                )
            }
        }
    }
}

/**
 * Same layout as FriendItem, but the row itself is not clickable and both buttons are always
 * shown: a green remark edit button, then a red button labelled with the delete string that
 * triggers onUnblockClick.
 */
@Composable
fun BlackItem(
    user: User,
    onUnblockClick: () -> Unit,
    onEditClick: () -> Unit
) {
    val context = LocalContext.current
    // Same sizing as FriendItem: the name is size - 2 and the secondary lines are size - 4.
    val size = rememberSize(context)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val subtitleTextColor = colorAttribute(R.attr.subtitleTextColor)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Avatar
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(user.profileImage)
                .crossfade(true)
                .placeholder(R.drawable.profile_icon)
                .error(R.drawable.profile_icon)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        // User Info
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null username is shown as empty text, limited to one line with an ellipsis.
            Text(
                text = user.username ?: "",
                color = titleTextColor,
                fontSize = (size - 2).sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = stringResource(R.string.member_userid_hint, user.id),
                color = subtitleTextColor,
                fontSize = (size - 4).sp,
                maxLines = 1
            )
            // Display remark if available
            if (!user.remark.isNullOrEmpty()) {
                // The remark line appears only when a non-empty remark is set.
                Text(
                    text = user.remark!!,
                    color = subtitleTextColor,
                    fontSize = (size - 4).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // Actions
        Button(
            onClick = onEditClick,
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.new_green_color)
            ),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
        ) {
            Text(
                text = stringResource(R.string.friend_description_title),
                fontSize = (size - 4).sp
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // The button's label reuses label_delete, but its action is the unblock callback passed
        // from BlackListContent.
        Button(
            onClick = onUnblockClick,
            modifier = Modifier.defaultMinSize(minHeight = 32.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.color_red2)
            ),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
        ) {
            Text(
                text = stringResource(R.string.label_delete),
                fontSize = (size - 4).sp
            )
        }
    }
}
