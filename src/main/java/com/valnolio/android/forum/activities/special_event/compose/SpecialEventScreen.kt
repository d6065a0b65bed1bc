/*
 * Shows a special-event screen: a scaffold whose toolbar collapses on scroll and carries a share
 * button, with a pull-to-refresh box around a switch on the view model's UI state. The view
 * model's uiState flow picks what is drawn. Loading, Error and Empty show a spinner or a centred
 * message, and Success shows a two-column grid. That grid holds an optional full-width header card
 * followed by one card per news item, and item clicks go back to the caller through onNewsClick. A
 * pull calls loadData on the view model, and isRefreshingForUI drives the pull indicator and hides
 * the centred spinner. Every text size is an offset from the value returned by rememberSize.
 */
package com.valnolio.android.forum.activities.special_event.compose

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventUiState
import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventViewModel
import com.valnolio.android.forum.bean.PopularTopicsNewsItem
import com.valnolio.android.forum.bean.SpecialEventItem
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpecialEventScreen(
    viewModel: SpecialEventViewModel,
    title: String,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onNewsClick: (PopularTopicsNewsItem) -> Unit
) {
    // collectAsState turns the view model's flow into Compose state, so each new emission
    // recomposes the screen and re-runs the state switch below.
    val uiState by viewModel.uiState.collectAsState()
    val bgColor = colorAttribute(R.attr.customBackground)

    // This behaviour only hears about scrolling through the nestedScroll modifier on the Scaffold.
    // Without that modifier the grid's scroll never reaches the toolbar and it stays fixed.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .swipeToBack(onBack = onBackClick),
        topBar = {
            M01Toolbar(
                title = title,
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                showShadow = true,
                menuContent = {
                    IconButton(onClick = onShareClick) {
                        Icon(Icons.Default.Share, contentDescription = null, tint = colorResource(R.color.colorHighEmphasis))
                    }
                }
            )
        },
        containerColor = bgColor
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // This is read from the view model itself rather than from uiState. It both drives the
            // pull indicator and decides below whether the centred spinner appears.
            val isRefreshing =
                viewModel.isRefreshingForUI

            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { viewModel.loadData(true, true) },
                modifier = Modifier.fillMaxSize()
            ) {
                // Binding the state to a local lets each branch smart-cast it, which gives access
                // to message, header and items.
                when (val state = uiState) {
                    is SpecialEventUiState.Loading -> {
                        // During a pull-to-refresh the box already shows its own indicator. The
                        // centred spinner appears only for a load that was not started by pulling,
                        // so two spinners never show at once.
                        if (!viewModel.isRefreshingForUI) {
                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                        }
                    }

                    is SpecialEventUiState.Error -> {
                        // A null message from the error state falls back to the generic
                        // loading-error string.
                        // A scrollable box, so pulling down on the error still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = state.message ?: stringResource(R.string.error_loading_data),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }

                    is SpecialEventUiState.Empty -> {
                        // A scrollable box, so pulling down on it still refreshes.
                        Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Text(
                                text = stringResource(R.string.string_empty_content),
                                modifier = Modifier.align(Alignment.Center),
                                color = colorAttribute(R.attr.titleTextColor)
                            )
                        }
                    }

                    is SpecialEventUiState.Success -> {
                        // The header may be null, and the item list may be empty; the grid handles
                        // both.
                        SpecialEventContent(
                            header = state.header,
                            items = state.items,
                            onNewsClick = onNewsClick
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SpecialEventContent(
    header: SpecialEventItem?,
    items: List<PopularTopicsNewsItem>,
    onNewsClick: (PopularTopicsNewsItem) -> Unit
) {
    // Two fixed columns split the width left after 8dp of side padding on each edge. Every news
    // card gets half of that space.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp)
    ) {
        // Spanning both columns makes the header a full row, so the news cards start on the next
        // row. With a null header the grid begins directly with news. For example, five news items
        // then fill rows of two, two and one.
        header?.let { headerItem ->
            item(span = { GridItemSpan(2) }) {
                HeaderCard(headerItem)
            }
        }

        // Items are looked up by index with no stable keys. news is captured per index so the
        // click lambda passes that exact item back to the caller.
        items(items.size) { index ->
            val news = items[index]
            EventNewsItem(newsItem = news, onClick = { onNewsClick(news) })
        }
    }
}

@Composable
fun HeaderCard(header: SpecialEventItem) {
    // The context is only needed by rememberSize, which supplies the base font size used below.
    val context = androidx.compose.ui.platform.LocalContext.current
    val baseSize = rememberSize(context)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Box {
            // A 2.5 aspect ratio sets the height from the width: a 360dp-wide card gives a
            // 144dp-tall banner. The same drawable serves as both placeholder and error image, so
            // a missing or failed cover looks like one still loading.
            AsyncImage(
                model = header.cover,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.5f)
                    .clip(RoundedCornerShape(12.dp)),
                placeholder = painterResource(R.drawable.mobile01_image),
                error = painterResource(R.drawable.mobile01_image),
                contentScale = ContentScale.Crop
            )

            // Overlay with gradient
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.5f)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f)),
                            startY = 50f
                        )
                    )
            )

            // A null name shows as empty text. The size is four above the base, so a base of 16
            // gives 20sp, and long names are cut to two lines with an ellipsis.
            Text(
                text = header.name ?: "",
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                color = Color.White,
                fontSize = (baseSize + 4).sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
fun EventNewsItem(
    newsItem: PopularTopicsNewsItem,
    onClick: () -> Unit
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val baseSize = rememberSize(context)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val subtitleTextColor = colorAttribute(R.attr.subtitleTextColor)

    // Padding comes before clickable, so the 4dp margin around each card does not respond to taps;
    // only the card's own area does.
    Card(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = colorAttribute(R.attr.colorOnBackground)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column {
            // Only the top corners are clipped so the image follows the card's rounded top while
            // its bottom meets the text area square.
            AsyncImage(
                model = newsItem.cover,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.6f)
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                placeholder = painterResource(R.drawable.mobile01_image),
                error = painterResource(R.drawable.mobile01_image),
                contentScale = ContentScale.Crop
            )

            Column(modifier = Modifier.padding(8.dp)) {
                // The title is two below the base size, so 16 gives 14sp, and it is capped at two
                // lines.
                Text(
                    text = newsItem.title ?: "",
                    color = titleTextColor,
                    fontSize = (baseSize - 2).sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // updatedAt is treated as seconds and multiplied by 1000 for Date's
                    // milliseconds. For example, 86400 becomes 86,400,000 ms, which is 1970/01/02
                    // in UTC; the shown day follows the device time zone. A value of zero or less,
                    // or any exception while formatting, yields an empty string instead of a date.
                    val humanDate = try {
                        if (newsItem.updatedAt > 0) {
                            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                            sdf.format(Date(newsItem.updatedAt * 1000))
                        } else ""
                    } catch (e: Exception) { "" }

                    // With no usable date the text is left out entirely rather than drawn empty,
                    // so the username alone sits at the row's end.
                    if (humanDate.isNotEmpty()) {
                        Text(
                            text = humanDate,
                            color = subtitleTextColor,
                            fontSize = (baseSize - 5).sp
                        )
                    }

                    // The weighted spacer takes all leftover width, pushing the date to the start
                    // and the username to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // TextUtils.isEmpty is true for both null and "", so the username shows only
                    // when it has characters. Kotlin does not smart-cast through that call, which
                    // is why the text below still needs the fallback to "".
                    val username = newsItem.user?.username
                    if (!TextUtils.isEmpty(username)) {
                        Text(
                            text = username ?: "",
                            color = subtitleTextColor,
                            fontSize = (baseSize - 5).sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
