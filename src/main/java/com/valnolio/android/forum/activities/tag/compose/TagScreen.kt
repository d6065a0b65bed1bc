/*
 * Shows a pull-to-refresh, paged list of forum topics driven by a TagViewModel. TagScreen collects
 * the view model's uiState and isRefreshing flows and picks a body for the Loading, Error, Empty
 * or Success state. TagTopicItem draws one topic row, and topic and category taps go back to the
 * caller's callbacks. A pull calls loadData(true, true), and the next page is requested when the
 * list's trailing spinner item is composed. The top bar hides and reappears through an enterAlways
 * scroll behavior linked to the content by nestedScroll on the Scaffold, which also handles
 * swipe-to-back.
 */
package com.valnolio.android.forum.activities.tag.compose

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.tag.viewmodel.TagUiState
import com.valnolio.android.forum.activities.tag.viewmodel.TagViewModel
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hosts the scaffold, the refresh container and the state switch; every user action leaves through
 * the three callbacks or a view model call.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TagScreen(
    viewModel: TagViewModel,
    title: String,
    onTopicClick: (PopularTopicsTopicsItem) -> Unit,
    onCategoryClick: (PopularTopicsTopicsItem) -> Unit,
    onBackClick: () -> Unit
) {
    // collectAsState recomposes this screen on every new state the view model emits.
    val uiState by viewModel.uiState.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    // The list state lives outside the when branches, so the scroll position survives a trip
    // through Loading or Error and back to Success while this screen stays composed.
    val listState = rememberLazyListState()
    val background = colorAttribute(R.attr.customBackground)
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The nestedScroll connection must sit on a parent of the scrolling content, so the
    // LazyColumn's scroll deltas reach the toolbar and collapse or expand it.
    Scaffold(
        modifier = Modifier
            .nestedScroll(connection = scrollBehavior.nestedScrollConnection)
            .swipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                true
            )
        },
        containerColor = background
    ) { innerPadding ->

        Box(Modifier.padding(innerPadding).fillMaxSize()) {

            // The refresh indicator follows the view model's isRefreshing flag, not the gesture,
            // so it stays visible until the view model clears the flag.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.loadData(true, true) },
                modifier = Modifier.fillMaxSize()
            ) {

                when (val s = uiState) {

                    is TagUiState.Loading -> {
                        // During a pull-to-refresh the pull indicator is already showing, so the
                        // centred spinner is skipped to avoid drawing two.
                        if (!isRefreshing) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }

                    is TagUiState.Error -> {
                        // A null error message falls back to the generic loading-error string.
                        val message = s.message ?: stringResource(R.string.error_loading_data)
                        // A scrollable box, so pulling down on the error still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = message,
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }

                    is TagUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = stringResource(R.string.string_empty_content),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }

                    is TagUiState.Success -> {

                        // The LazyColumn scrolls by itself, so no extra scroll wrapper is needed
                        // for the pull gesture here.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = listState
                        ) {

                            // Every topic, the last one included, is followed by its own thin
                            // divider.
                            items(s.items) { topic ->
                                TagTopicItem(
                                    topic = topic,
                                    onTopicClick = onTopicClick,
                                    onCategoryClick = onCategoryClick
                                )
                                HorizontalDivider(
                                    thickness = 0.5.dp,
                                    color = colorAttribute(R.attr.line_color)
                                )
                            }

                            // The footer item exists only while the state reports hasMore, so
                            // paging stops once that flag turns false.
                            if (s.hasMore) {
                                item {
                                    Box(
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp)
                                    ) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.align(Alignment.Center)
                                        )
                                    }

                                    // Showing the footer loads the next page
                                    LaunchedEffect(Unit) {
                                        // With a Unit key the effect starts once each time the
                                        // footer item enters composition. The list composes only
                                        // items near the viewport, so this fires as the user nears
                                        // the end, and again if the footer is disposed and
                                        // composed anew.
                                        viewModel.loadMore()
                                    }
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
 * Lays out one topic: a text column takes the remaining width on the left, and an optional 80dp
 * thumbnail sits on the right. A tap anywhere on the row calls onTopicClick, but a tap on the
 * category label calls onCategoryClick instead.
 */
@Composable
fun TagTopicItem(
    topic: PopularTopicsTopicsItem,
    onTopicClick: (PopularTopicsTopicsItem) -> Unit,
    onCategoryClick: (PopularTopicsTopicsItem) -> Unit
) {
    val context = LocalContext.current
    val textSize = rememberSize(context)

    // A new formatter is built on each composition of the row. It prints a four-digit year, a
    // two-digit month and a two-digit day, separated by slashes, in the device's default locale.
    val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subColor = colorAttribute(R.attr.subtitleTextColor)
    val newGreen = colorResource(id = R.color.new_green_color)
    val stickyColor = colorResource(id = R.color.color_sticky)
    val announcementColor = colorResource(id = R.color.color_announcement)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTopicClick(topic) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {

                // The badge is shown only for sticky or announcement topics. If both flags are
                // set, the sticky text and colour win.
                if (topic.isSticky || topic.isAnnouncement) {
                    val badgeText =
                        if (topic.isSticky)
                            stringResource(R.string.type_sticky)
                        else
                            stringResource(R.string.type_announcement)

                    val badgeColor =
                        if (topic.isSticky) stickyColor else announcementColor

                    Text(
                        text = badgeText,
                        modifier = Modifier
                            .border(1.dp, badgeColor, RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp, vertical = 1.dp),
                        color = badgeColor,
                        fontSize = (textSize - 6).sp,
                        lineHeight = (textSize - 6).sp
                    )

                    Spacer(Modifier.width(6.dp))
                }

                // A null title shows as empty text, and a long title is cut to one line with an
                // ellipsis.
                Text(
                    text = topic.title ?: "",
                    color = titleColor,
                    fontSize = (textSize - 3).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Spacer(Modifier.height(6.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {

                // The category label and its separator are shown only when a category exists. A
                // null category name still shows the separator after an empty label.
                topic.category?.let {
                    Text(
                        text = it.name ?: "",
                        modifier = Modifier.clickable { onCategoryClick(topic) },
                        color = newGreen,
                        fontSize = (textSize - 5).sp
                    )

                    Text(
                        text = " ‧ ",
                        color = subColor,
                        fontSize = (textSize - 5).sp
                    )
                }

                // If either the user or the username is null, both the name and its trailing
                // separator are left out.
                topic.user?.username?.let {
                    Text(
                        text = it,
                        color = subColor,
                        fontSize = (textSize - 5).sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Text(
                        text = " ‧ ",
                        color = subColor,
                        fontSize = (textSize - 5).sp
                    )
                }

                val date =
                    try {
                        // updatedAt is read as seconds and scaled to milliseconds for Date; for
                        // example, 1,000 becomes 1,000,000 ms. Zero or negative values give an
                        // empty string.
                        if (topic.updatedAt > 0)
                            sdf.format(Date(topic.updatedAt * 1000))
                        else ""
                    } catch (_: Exception) { "" }

                // An empty date, whether from a missing timestamp or from the catch above, leaves
                // the date text out entirely.
                if (date.isNotEmpty()) {
                    Text(
                        text = date,
                        color = subColor,
                        fontSize = (textSize - 5).sp
                    )
                }

                // The weighted spacer pushes the reply count to the right end of the meta row.
                Spacer(Modifier.weight(1f))

                // A count of zero shows nothing; otherwise the number is shown, followed by a
                // smaller reply label.
                if (topic.replyCount > 0) {
                    Text(
                        text = topic.replyCount.toString(),
                        color = subColor,
                        fontSize = (textSize - 5).sp
                    )
                    Spacer(Modifier.width(2.dp))
                    Text(
                        text = stringResource(R.string.label_reply),
                        color = subColor,
                        fontSize = (textSize - 6).sp
                    )
                }
            }
        }

        // Only the first photo is used. TextUtils.isEmpty is true for null and for an empty
        // string, so a missing list, an empty list or a blank first entry leaves out both the
        // image and its spacer.
        val imageUrl = topic.photos?.items?.firstOrNull()
        if (!TextUtils.isEmpty(imageUrl)) {
            Spacer(Modifier.width(12.dp))

            // The same drawable serves as placeholder and error image. Crop fills the 80dp square,
            // the clip rounds its corners, and the background shows through any transparent areas.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorAttribute(R.attr.colorOnBackground)),
                placeholder = painterResource(R.drawable.mobile01_image),
                error = painterResource(R.drawable.mobile01_image),
                contentScale = ContentScale.Crop
            )
        }
    }
}
