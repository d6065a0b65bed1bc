/*
 * Shows a member's activity list driven by the view model's uiState flow, inside a pull-to-refresh
 * container whose pull calls loadData(true, true). UserActivityScreen picks one of four outcomes
 * from the current state: a centered spinner, an empty message, an error message, or a LazyColumn
 * of rows. UserActivityItem draws one row: a cropped cover image, a two-line title, and a line
 * holding the event date range and the attend status. Tapping a row passes that row's url and the
 * host Activity to LinkTools.link. Row font sizes are offsets from the value returned by
 * rememberSize.
 */
package com.valnolio.android.forum.activities.member.compose

import android.app.Activity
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.member.viewmodel.UserActivityFragmentViewModel
import com.valnolio.android.forum.activities.member.viewmodel.UserActivityUiState
import com.valnolio.android.forum.bean.UserActivity
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.firebase.LinkTools
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * When nestedScrollConnection is given, it is attached to the outer Box, so a parent can take part
 * in this list's scrolling.
 */
@Composable
fun UserActivityScreen(
    viewModel: UserActivityFragmentViewModel,
    nestedScrollConnection: NestedScrollConnection? = null,
) {
    // collectAsState() with no initial value is the StateFlow overload, so state starts at
    // uiState's current value and recomposes the screen on each emission.
    val state by viewModel.uiState.collectAsState()
    // The list state is remembered at screen level rather than inside the Success branch, so it
    // stays in memory while the state passes through Loading or Error and is reused when Success
    // returns.
    val listState = rememberLazyListState()
    // Captured here because the click lambda below runs outside composition and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    
    // 取得顏色資源
    val lineColor = colorAttribute(R.attr.line_color)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .let {
                // With no connection given, the modifier is passed through unchanged.
                nestedScrollConnection?.let { its -> it.nestedScroll(its) } ?: it
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Determine pull-to-refresh state
        val isRefreshing = viewModel.isRefreshingForUI

        // The refresh indicator follows viewModel.isRefreshingForUI; a pull calls loadData with
        // both flags true.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { viewModel.loadData(true, true) },
            modifier = Modifier.fillMaxSize()
        ) {
            // Main content logic based on state
            when (val currentState = state) {
                is UserActivityUiState.Loading -> {
                    // Only show center loading if NOT refreshing via pull-to-refresh
                    if (!viewModel.isRefreshingForUI) {
                        // Skipping the center spinner during a pull keeps two progress indicators
                        // from showing at once. align works here because PullToRefreshBox gives
                        // its content a BoxScope.
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
                is UserActivityUiState.Empty -> {
                    // Centered in the same BoxScope as the spinner and the error text.
                    Text(
                        text = stringResource(R.string.string_empty_content),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
                is UserActivityUiState.Success -> {
                    // Only the Success branch builds the list, so the scroll state above has
                    // nothing to drive in the other three states.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // The key joins index and id so two entries with the same id still get
                        // distinct keys; a key reused within one list makes LazyColumn throw.
                        itemsIndexed(currentState.items, key = { index, it -> "activity_${index}_${it.id}" }) { _, activity ->
                            UserActivityItem(
                                item = activity,
                                onClick = {
                                    try {
                                        // The cast assumes this screen is hosted directly by an
                                        // Activity; any failure here, including a bad cast or
                                        // link, is caught and printed so a tap never crashes the
                                        // list.
                                        LinkTools.link(context as Activity, activity.url)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            )

                            // A divider follows each row, including the last one.
                            HorizontalDivider(
                                color = lineColor, 
                                thickness = 0.5.dp
                            )
                        }
                    }
                }
                is UserActivityUiState.Error -> {
                    // A null message falls back to the generic resource string, but an empty
                    // message is shown as is, which gives a blank centered text.
                    Text(
                        text = currentState.message ?: stringResource(R.string.error_loading_data),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorAttribute(R.attr.titleTextColor)
                    )
                }
            }
        }
    }
}

@Composable
fun UserActivityItem(
    item: UserActivity,
    onClick: () -> Unit
) {
    // context is needed only to obtain the base font size below.
    val context = LocalContext.current
    // screen is the base size in sp: the title uses screen - 1 and the time and status texts use
    // screen - 3, so a value of 16 gives 15sp and 13sp. The formatter declared next is remembered
    // so it is not rebuilt on each recomposition; it prints month/day with no year, in the default
    // time zone.
    val screen = rememberSize(context)
    // 使用 remember 緩存 formatter
    val dateFormat = remember { SimpleDateFormat("MM/dd", Locale.TAIWAN) }

    // Colors
    val titleColor = colorAttribute(R.attr.titleTextColor)
    // The date range and the attend status share this color.
    val subTextColor = colorAttribute(R.attr.subtitleTextColor)

    // clickable comes before padding, so the padding area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cover Image
        AsyncImage(
            model = item.cover,
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )

        // Fixed gap between the 80dp image and the text column, which takes all remaining width
        // through weight(1f).
        Spacer(modifier = Modifier.width(12.dp))

        // Content Column
        Column(modifier = Modifier.weight(1f)) {
            // With minLines and maxLines both 2, every title block is two lines tall whatever the
            // text length, so rows line up; a null title is drawn as empty text.
            Text(
                text = item.title ?: "",
                color = titleColor,
                fontSize = (screen - 1).sp,
                maxLines = 2,
                minLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            // Gap between the title and the time/status line.
            Spacer(modifier = Modifier.height(4.dp))

            // Time and Status Row
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Event Time
                item.eventTime?.let { time ->
                    val start = dateFormat.format(Date(time.startDate * 1000L))
                    // eventTime values are epoch seconds, so they are multiplied by 1000 for Date;
                    // the Long literal keeps the product in Long arithmetic, e.g. 1700000000 *
                    // 1000L stays exact.
                    val end = dateFormat.format(Date(time.endDate * 1000L))
                    // The resource string takes the start and end dates as its two format
                    // arguments, in that order.
                    val text = stringResource(R.string.user_activity_event_time_title, start, end)
                    
                    // Within the Row, the status text has no weight and is measured first at its
                    // natural width; this weighted time text gets what is left and, with fill =
                    // false, does not stretch to fill it. Because the time text has no overflow
                    // setting, a long range is cut off rather than ellipsized.
                    Text(
                        text = text,
                        color = subTextColor,
                        fontSize = (screen - 3).sp,
                        maxLines = 1,
                        modifier = Modifier.weight(1f, fill = false)
                    )
                }

                // Attend Status
                item.attendStatusTitle?.takeIf { it.isNotEmpty() }?.let { status ->
                    if (item.eventTime != null) {
                        // The gap is added only when a time text exists; otherwise the status sits
                        // alone at the row start. An empty status is dropped by takeIf, so it gets
                        // neither gap nor text.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // SpaceBetween pushes this text to the row's end when the time text is also
                    // present.
                    Text(
                        text = status,
                        color = subTextColor,
                        fontSize = (screen - 3).sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
