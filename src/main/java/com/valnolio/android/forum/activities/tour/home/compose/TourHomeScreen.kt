/*
 * Draws a tour home screen from a view model's UI state. A scaffold with a toolbar that hides on
 * scroll wraps a pull-to-refresh box, and inside it the screen shows a spinner, an error text, an
 * empty text or a vertical list of sections. Each content section has a bold header over a
 * horizontal row of cards, and each card subtype has its own composable. Card clicks pass the
 * item's ids back to the caller's lambdas. The only load the screen itself starts is
 * viewModel.loadData when the user pulls to refresh.
 */
package com.valnolio.android.forum.activities.tour.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.tour.home.viewmodel.SectionType
import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeItemUiState
import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeSectionUiState
import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeUiState
import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeViewModel
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack

/**
 * Top-level screen that turns each state from the view model into one of four layouts. Navigation
 * is left to the caller through the four click lambdas and onBackClick.
 */
@Composable
fun TourHomeScreen(
    viewModel: TourHomeViewModel,
    title: String,
    onHeadlineClick: (id: Long, articleId: Long) -> Unit,
    onCategoryClick: (categoryId: Long) -> Unit,
    onContentClick: (boardId: Long, topicId: Long) -> Unit,
    onEventClick: (eventId: Long) -> Unit,
    onBackClick: () -> Unit,
    adTools: AdTools
) {
    // Calling collectAsState with no initial value means uiState is a StateFlow, so the first
    // frame already has a value. Each new emission recomposes the screen.
    val state by viewModel.uiState.collectAsState()
    val backgroundColor = colorAttribute(R.attr.customBackground)

    // This behavior hides the toolbar when the content scrolls up and brings it back on any scroll
    // down. It only sees those scrolls because the Scaffold's nestedScroll modifier passes it the
    // inner lists' scroll deltas; without that modifier the toolbar would stay fixed.
    val behavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // The Scaffold's padding is applied to the inner Box, so the content starts below the toolbar
    // and does not sit under it.
    Scaffold(
        modifier =
            Modifier
                .nestedScroll(behavior.nestedScrollConnection)
                .swipeToBack(onBack = onBackClick),
        topBar = { M01Toolbar(title, onBackClick, behavior, true) },
        containerColor = backgroundColor
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The pull-to-refresh spinner shows only while a load started as a refresh is in
            // flight, so a first load does not show two spinners at once.
            PullToRefreshBox(
                isRefreshing = viewModel.isRefreshingForUI,
                onRefresh = { viewModel.loadData(isPullToRefresh = true) },
                modifier = Modifier.fillMaxSize()
            ) {
                // Binding the state to s lets the branches read message and sections through a
                // smart cast.
                when (val s = state) {
                    is TourHomeUiState.Loading -> {
                        // Modifier.align can be used here because PullToRefreshBox gives its
                        // content a BoxScope.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }
                    is TourHomeUiState.Error -> {
                        // A null message from the Error state falls back to the generic loading
                        // error string.
                        // A scrollable box, so pulling down on the error still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = s.message ?: stringResource(R.string.error_loading_data),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }
                    is TourHomeUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = stringResource(R.string.string_empty_content),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }
                    is TourHomeUiState.Success -> {
                        // LazyColumn composes only the sections on screen. Without keys, sections
                        // are matched by their position in the list, so reordering sections
                        // recomposes them by index.
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // An Ad section still takes up a slot in the list, but it has zero
                            // height because its branch emits nothing.
                            items(s.sections) { section ->
                                when (section) {
                                    is TourHomeSectionUiState.Ad -> {
                                        // Header sections draw nothing of their own
                                    }
                                    is TourHomeSectionUiState.Content -> {
                                        HomeSectionItem(
                                            header = section.header,
                                            type = section.type,
                                            items = section.items,
                                            onHeadlineClick = onHeadlineClick,
                                            onCategoryClick = onCategoryClick,
                                            onContentClick = onContentClick,
                                            onEventClick = onEventClick
                                        )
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
 * Draws one section as a header followed by a LazyRow of cards. Each item is matched to its
 * subtype, and its ids are bound into the matching callback, so every card only gets a no-argument
 * onClick.
 */
@Composable
private fun HomeSectionItem(
    header: String,
    type: SectionType,
    items: List<TourHomeItemUiState>,
    onHeadlineClick: (id: Long, articleId: Long) -> Unit,
    onCategoryClick: (categoryId: Long) -> Unit,
    onContentClick: (boardId: Long, topicId: Long) -> Unit,
    onEventClick: (eventId: Long) -> Unit
) {
    val context = LocalContext.current
    // rememberSize supplies the base font size. The header uses it unchanged, and the cards below
    // subtract one or two from it.
    val textSize = rememberSize(context)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val onBackgroundColor = colorAttribute(R.attr.colorOnBackground)

    // The section is painted in colorOnBackground, which sets it apart as a band against the
    // Scaffold's customBackground.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(onBackgroundColor)
    ) {
        Text(
            text = header,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = titleColor,
            fontSize = textSize.sp,
            fontWeight = FontWeight.Bold
        )

        // contentPadding, unlike a modifier padding, lets cards scroll into the 16dp side margins
        // instead of being clipped there. spacedBy puts 12dp only between cards, not before the
        // first or after the last.
        LazyRow(
            modifier = Modifier.padding(bottom = 12.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Here items resolves to the LazyListScope function taking a list, not to the
            // parameter of the same name, because only the function can be called.
            items(items) { item ->
                when (item) {
                    is TourHomeItemUiState.Headline -> {
                        // The headline's id and topicId are passed as the two arguments of
                        // onHeadlineClick, whose second parameter is named articleId.
                        HomeHeadlineItem(
                            item = item,
                            onClick = { onHeadlineClick(item.id, item.topicId) }
                        )
                    }
                    is TourHomeItemUiState.Category -> {
                        HomeCategoryItem(
                            item = item,
                            onClick = { onCategoryClick(item.id) }
                        )
                    }
                    is TourHomeItemUiState.ContentItem -> {
                        HomeContentItem(
                            item = item,
                            onClick = { onContentClick(item.id, item.topicId) }
                        )
                    }
                    is TourHomeItemUiState.Event -> {
                        HomeEventItem(
                            item = item,
                            onClick = { onEventClick(item.id) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Headline card, 240dp wide. It has a 150dp-high cropped image above a title of up to two lines,
 * and the whole column is clickable.
 */
@Composable
private fun HomeHeadlineItem(item: TourHomeItemUiState.Headline, onClick: () -> Unit) {
    val context = LocalContext.current
    val textSize = rememberSize(context)
    val titleColor = colorAttribute(R.attr.titleTextColor)

    Column(
        modifier = Modifier
            .width(240.dp)
            .clickable(onClick = onClick)
    ) {
        // Coil loads the image with a crossfade. The same drawable is used as placeholder and as
        // error image, so the card looks the same while loading and after a failed load.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = item.title,
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.mobile01_image),
            error = painterResource(R.drawable.mobile01_image)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The title is one size below the base; for example, a base of 16 gives 15sp. Two lines
        // with an ellipsis cap how tall the caption can get.
        Text(
            text = item.title,
            color = titleColor,
            fontSize = (textSize - 1).sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Category chip: a rounded, bordered box with the title in the green category color. Its width
 * follows the text.
 */
@Composable
private fun HomeCategoryItem(item: TourHomeItemUiState.Category, onClick: () -> Unit) {
    val context = LocalContext.current
    val textSize = rememberSize(context)
    val categoryColor = colorResource(R.color.new_green_color)
    val backgroundColor = colorAttribute(R.attr.colorOnBackground)

    // Modifier order matters here. Clipping comes before background and clickable, so the fill and
    // the ripple follow the 8dp corners. The border is drawn over that, and the padding comes
    // last, so it lies inside both the border and the touch area.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .border(1.dp, categoryColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // No overflow is set, so a title longer than one line is cut off rather than ended with an
        // ellipsis.
        Text(
            text = item.title,
            color = categoryColor,
            fontSize = (textSize - 2).sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}

/**
 * Content card, 150dp wide. It has a 94dp-high cropped image above a two-line title and forwards
 * its click through onClick.
 */
@Composable
private fun HomeContentItem(item: TourHomeItemUiState.ContentItem, onClick: () -> Unit) {
    val context = LocalContext.current
    val textSize = rememberSize(context)
    val titleColor = colorAttribute(R.attr.titleTextColor)

    Column(
        modifier = Modifier
            .width(150.dp)
            .clickable(onClick = onClick)
    ) {
        // Image loading matches the headline card: a crossfade, with the same fallback drawable
        // for both placeholder and error.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = item.title,
            modifier = Modifier
                .fillMaxWidth()
                .height(94.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.mobile01_image),
            error = painterResource(R.drawable.mobile01_image)
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The caption is two sizes below the base; for example, 16 gives 14sp, which keeps it
        // smaller than the headline captions.
        Text(
            text = item.title,
            color = titleColor,
            fontSize = (textSize - 2).sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Event card, 120dp wide, with a square image the same width as the column.
 */
@Composable
private fun HomeEventItem(item: TourHomeItemUiState.Event, onClick: () -> Unit) {
    val context = LocalContext.current
    val textSize = rememberSize(context)
    val titleColor = colorAttribute(R.attr.titleTextColor)

    Column(
        modifier = Modifier
            .width(120.dp)
            .clickable(onClick = onClick)
    ) {
        // size(120.dp) fixes both width and height, so together with Crop every event image fills
        // the same square.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(item.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = item.title,
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.mobile01_image),
            error = painterResource(R.drawable.mobile01_image)
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The caption sits 6dp below the square, two sizes below the base, and wraps to at most
        // two lines with an ellipsis.
        Text(
            text = item.title,
            color = titleColor,
            fontSize = (textSize - 2).sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
