/*
 * Draws a Glance home-screen widget that lists hot topics from a cached topic list.
 * HotTopicsWidgetContent reads the widget's current size and works out how many rows fit with
 * calculateRowsByHeight. It shows that many cached items under a header drawn by HotTopicsHeader,
 * and tapping a row opens TopicDetailActivity for that topic. The header shows the title, a
 * last-update label, a clock built from RemoteViews and a refresh icon that runs
 * HotTopicsRefreshAction. Every color is a day/night ColorProvider pair, so the widget follows the
 * system theme without recomposing by hand.
 */
package com.valnolio.android.forum.widget.hot

import android.content.Intent
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.widget.common.formatLastUpdateText
import com.valnolio.android.forum.widget.common.list.TopicListWidgetCache
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each ColorProvider below resolves to its day or night value at render time according to the
 * system night mode.
 */
private val WidgetBackground =
    ColorProvider(
        day = Color(0xCCFFFFFF),
        night = Color(0xCC1A1A1A),
    )

private val HeaderTextColor =
    ColorProvider(
        day = Color(0xFF444444),
        night = Color(0xFFAAAAAA),
    )

private val PrimaryTextColor =
    ColorProvider(
        day = Color(0xFF222222),
        night = Color(0xFFE6E6E6),
    )

private val SecondaryTextColor =
    ColorProvider(
        day = Color(0xFF666666),
        night = Color(0xFFAAAAAA),
    )

private val RowBackground =
    ColorProvider(
        day = Color(0x99F6F6F6),
        night = Color(0x992A2A2A),
    )

/**
 * These sizes feed both the drawn layout and the height budget in HotTopicsWidgetContent, so
 * changing one changes how many rows fit.
 */
private val WIDGET_PADDING = 8.dp
private val HEADER_HEIGHT = 32.dp
private val HEADER_GAP = 4.dp
private val ROW_GAP = 2.dp
private val ROW_MIN_HEIGHT = 36.dp

/**
 * Returns the largest row count from maxRows down to 1 whose equal share of contentHeight, after
 * the gaps between rows, is at least minRowHeight, or 1 if none fits. For example, 120dp with
 * maxRows 10 and a 36dp minimum fails for 4 rows ((120 - 6) / 4 = 28.5) and passes for 3 rows
 * ((120 - 4) / 3 ≈ 38.7), so the result is 3.
 */
private fun calculateRowsByHeight(
    contentHeight: Dp,
    maxRows: Int,
    minRowHeight: Dp,
): Int {
    val maxFeasibleRows =
        when {
            // One row is the floor, even when maxRows is zero or negative.
            maxRows <= 1 -> 1
            // A zero or negative height skips the search and still yields one row.
            contentHeight <= 0.dp -> 1
            else -> (maxRows downTo 1).firstOrNull { rows ->
                val availableHeight = contentHeight - ROW_GAP * (rows - 1)
                // Dp divided by Int gives a Dp, so this compares each row's share directly against
                // the minimum row height.
                availableHeight / rows >= minRowHeight
            } ?: 1
        }
    return maxFeasibleRows
}

/**
 * The row count is capped by both of these and by the item count, so the smallest of the three
 * wins.
 */
private const val MAX_DISPLAY_TOPICS = 10
private const val MAX_ROWS = 10

@Composable
fun HotTopicsWidgetContent(
    cache: TopicListWidgetCache?,
    lastUpdateTime: Long,
) {
    val context = LocalContext.current
    val size = LocalSize.current
    // A null cache gives an empty list, which leads to the no-data text below.
    val items = cache?.items.orEmpty()
    // The content height is the widget height minus both paddings, the header and the header gap
    // (size - 52dp), clamped to at least 1dp. A 200dp widget leaves 148dp: 4 rows fail ((148 - 6)
    // / 4 = 35.5 < 36) and 3 rows pass, so 3 rows are shown. The result is then capped by
    // items.size, and an empty list gives 0.
    val displayRows =
        calculateRowsByHeight(
            contentHeight = (size.height - WIDGET_PADDING * 2 - HEADER_HEIGHT - HEADER_GAP).coerceAtLeast(1.dp),
            maxRows = MAX_ROWS,
            minRowHeight = ROW_MIN_HEIGHT,
        ).coerceAtMost(items.size).coerceAtMost(MAX_DISPLAY_TOPICS)
    val displayItems = items.take(displayRows)
    // A null cache or a null headerTitle falls back to the widget name resource.
    val headerTitle = cache?.headerTitle ?: context.getString(R.string.hot_topics_widget_name)

    Column(
        modifier =
            GlanceModifier
                .fillMaxSize()
                .appWidgetBackground()
                .background(WidgetBackground)
                .cornerRadius(16.dp)
                .padding(WIDGET_PADDING),
    ) {
        HotTopicsHeader(headerTitle, lastUpdateTime)

        Spacer(modifier = GlanceModifier.height(HEADER_GAP))

        if (displayItems.isEmpty()) {
            Text(
                text = context.getString(R.string.hot_topics_widget_no_data),
                modifier = GlanceModifier.padding(top = 8.dp),
                style =
                    TextStyle(
                        color = SecondaryTextColor,
                        fontSize = 13.sp,
                    ),
            )
        } else {
            // defaultWeight makes the list take the height left under the header. Each row below
            // is also weighted, so rows split that height equally instead of stacking at their
            // natural height.
            Column(
                modifier = GlanceModifier.fillMaxWidth().defaultWeight(),
            ) {
                displayItems.forEachIndexed { index, item ->
                    Column(
                        modifier = GlanceModifier.fillMaxWidth().defaultWeight(),
                    ) {
                        // The gap goes only between rows, matching the ROW_GAP * (rows - 1) used
                        // in the height calculation.
                        if (index > 0) {
                            Spacer(modifier = GlanceModifier.height(ROW_GAP))
                        }
                        // Each row gets its own Intent carrying the topic's tid and fid.
                        // FLAG_ACTIVITY_NEW_TASK is needed because the widget starts the activity
                        // from outside any activity. FLAG_ACTIVITY_CLEAR_TOP clears activities
                        // above an existing instance in the task.
                        val intent =
                            Intent(context, TopicDetailActivity::class.java).apply {
                                putExtra("tid", item.tid)
                                putExtra("fid", item.fid)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }

                        Column(
                            modifier =
                                GlanceModifier
                                    .fillMaxWidth()
                                    .defaultWeight()
                                    .cornerRadius(10.dp)
                                    .background(RowBackground)
                                    .clickable(actionStartActivity(intent))
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // updatedAt is read as seconds since the epoch; zero or negative
                            // values show "--" instead of a date. A blank section likewise shows
                            // "--".
                            val dateStr = if (item.updatedAt > 0L) formatWidgetDate(item.updatedAt) else "--"
                            val sectionStr = item.section.ifBlank { "--" }

                            Text(
                                text = item.title,
                                style =
                                    TextStyle(
                                        color = PrimaryTextColor,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                    ),
                                maxLines = 1,
                            )

                            Row(
                                modifier = GlanceModifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = dateStr,
                                    style =
                                        TextStyle(
                                            color = SecondaryTextColor,
                                            fontSize = 10.sp,
                                        ),
                                    maxLines = 1,
                                )
                                // The weighted middle text takes the free width, pushing the reply
                                // count to the right edge. The surrounding spaces separate it from
                                // the date and the count.
                                Text(
                                    text = "  $sectionStr  ",
                                    modifier = GlanceModifier.defaultWeight(),
                                    style =
                                        TextStyle(
                                            color = SecondaryTextColor,
                                            fontSize = 10.sp,
                                        ),
                                    maxLines = 1,
                                )
                                // The reply count is formatted through a string resource that
                                // takes the count as its argument.
                                Text(
                                    text = context.getString(R.string.hot_topics_widget_reply_count, item.replyCount),
                                    style =
                                        TextStyle(
                                            color = SecondaryTextColor,
                                            fontSize = 10.sp,
                                        ),
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out one row: bold title, last-update label, a flexible gap, then the clock and the refresh
 * icon at the right end.
 */
@Composable
private fun HotTopicsHeader(
    title: String,
    lastUpdateTime: Long,
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val context = LocalContext.current

        Text(
            text = title,
            style =
                TextStyle(
                    color = HeaderTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
        )

        Spacer(modifier = GlanceModifier.width(8.dp))

        // formatLastUpdateText turns the lastUpdateTime passed down from HotTopicsWidgetContent
        // into the label text.
        Text(
            text = formatLastUpdateText(context, lastUpdateTime),
            style =
                TextStyle(
                    color = HeaderTextColor,
                    fontSize = 10.sp,
                ),
            maxLines = 1,
        )

        // The weighted spacer absorbs the spare width, so the clock and refresh icon stay
        // right-aligned.
        Spacer(modifier = GlanceModifier.defaultWeight())

        // 以 RemoteViews 顯示時鐘，文字顏色依日夜模式設定
        val isNight = (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
        // RemoteViews cannot take a ColorProvider, so the clock's text color is set as a literal
        // ARGB int. These values equal the night HeaderTextColor and the day SecondaryTextColor,
        // and must be kept in step with them by hand.
        val clockRemoteViews =
            RemoteViews(context.packageName, R.layout.widget_clock).apply {
                setTextColor(R.id.widget_clock, if (isNight) 0xFFAAAAAA.toInt() else 0xFF666666.toInt())
            }
        AndroidRemoteViews(
            remoteViews = clockRemoteViews,
            modifier = GlanceModifier.wrapContentSize(),
        )

        Spacer(modifier = GlanceModifier.width(8.dp))

        // Tapping runs HotTopicsRefreshAction with no parameters. The icon is tinted with the
        // header color so it follows day and night mode.
        Image(
            provider = ImageProvider(R.drawable.ic_refresh),
            contentDescription = context.getString(R.string.hot_topics_widget_refresh),
            modifier =
                GlanceModifier
                    .size(24.dp)
                    .clickable(actionRunCallback<HotTopicsRefreshAction>(actionParametersOf())),
            colorFilter = ColorFilter.tint(HeaderTextColor),
        )
    }
}

/**
 * Converts seconds to milliseconds before building the Date; 90 seconds becomes 90000 ms. A new
 * SimpleDateFormat is created on each call. The format uses Locale.TAIWAN and the device's default
 * time zone.
 */
private fun formatWidgetDate(updatedAtSeconds: Long): String {
    val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN)
    return sdf.format(Date(updatedAtSeconds * 1000))
}
