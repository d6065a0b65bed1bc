/*
 * Draws a home-screen app widget with Glance that lists recent forum topics from a cached list.
 * The main composable reads the cache and the widget's current size, works out how many rows fit,
 * and draws a header above that many clickable topic cards. The header shows the title, the
 * last-update text, a clock built from an XML RemoteViews layout, and a refresh icon that runs
 * LatestTopicsRefreshAction. Each card opens the topic detail screen with the topic's tid and fid
 * as extras. Colors come from day/night pairs, and the row count comes from the dimension
 * constants at the end of the file.
 */
package com.valnolio.android.forum.widget.latest

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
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
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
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
 * A null cache is handled like an empty list, and then the header falls back to the widget-name
 * string. The height left for rows is the widget height minus both paddings, the header and the
 * header gap. For example, a 250dp widget leaves 250 - 16 - 32 - 4 = 198dp, and the coerce keeps
 * the result at 1dp or more on very small widgets.
 */
@Composable
fun LatestTopicsWidgetContent(
    cache: TopicListWidgetCache?,
    lastUpdateTime: Long
) {
    val context = LocalContext.current
    val size = LocalSize.current
    val items = cache?.items ?: emptyList()

    // Calculate height constraints
    val contentHeight = (size.height - WIDGET_PADDING * 2 - HEADER_HEIGHT - HEADER_GAP)
        .coerceAtLeast(1.dp)
    // With 198dp the search tries n = 10 first, where (198 - 18) / 10 = 18dp is below 36dp. It
    // then tries n = 6, where (198 - 10) / 6 is about 31dp, also too small. At n = 5, (198 - 8) /
    // 5 = 38dp fits, so five rows are shown.
    val maxRowsByHeight = calculateRowsByHeight(contentHeight, MAX_ROWS, ROW_MIN_HEIGHT)
    // The smallest of the three limits wins. An empty cache gives 0 here, and the no-data message
    // is shown instead of the list.
    val displayCount = minOf(maxRowsByHeight, MAX_DISPLAY_TOPICS, items.size)
    val displayItems = items.take(displayCount)

    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .appWidgetBackground()
            .background(WidgetBackground)
            .cornerRadius(16.dp)
            .padding(WIDGET_PADDING)
    ) {
        // Header
        val headerTitle = cache?.headerTitle ?: context.getString(R.string.latest_topics_widget_name)
        LatestTopicsHeader(headerTitle, lastUpdateTime)
        Spacer(modifier = GlanceModifier.height(HEADER_GAP))

        // Content - fills remaining space
        if (displayItems.isEmpty()) {
            Text(
                text = context.getString(R.string.latest_topics_widget_no_data),
                modifier = GlanceModifier.padding(top = 8.dp),
                style = TextStyle(color = SecondaryTextColor, fontSize = 13.sp)
            )
        } else {
            // The outer column takes all height left below the header. Each row wrapper has
            // defaultWeight, so the rows split that height evenly and stretch rather than leaving
            // empty space at the bottom.
            Column(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
                displayItems.forEachIndexed { index, item ->
                    Column(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
                        // The gap sits inside each wrapper after the first, so n rows have n - 1
                        // gaps, which matches the spacing used in calculateRowsByHeight.
                        if (index > 0) {
                            Spacer(modifier = GlanceModifier.height(ROW_GAP))
                        }
                        // The activity is started from a widget rather than from an Activity, and
                        // Android requires FLAG_ACTIVITY_NEW_TASK in that case. CLEAR_TOP reuses a
                        // TopicDetailActivity already in that task.
                        val intent = Intent(context, TopicDetailActivity::class.java).apply {
                            putExtra("tid", item.tid)
                            putExtra("fid", item.fid)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        Column(
                            modifier = GlanceModifier.fillMaxWidth().defaultWeight()
                                .cornerRadius(10.dp)
                                .background(RowBackground)
                                .clickable(actionStartActivity(intent))
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // updatedAt is in seconds. Zero or a negative value shows "--" instead
                            // of a date near the epoch.
                            val timeText = if (item.updatedAt > 0) formatWidgetDate(item.updatedAt) else "--"
                            val sectionText = item.section.ifBlank { "--" }
                            Text(
                                text = item.title,
                                style = TextStyle(
                                    color = PrimaryTextColor,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                ),
                                maxLines = 1
                            )
                            Row(
                                modifier = GlanceModifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = sectionText,
                                    style = TextStyle(color = SecondaryTextColor, fontSize = 10.sp),
                                    maxLines = 1
                                )
                                // The weighted middle text takes the free width, which pushes the
                                // reply count to the right edge. The padding spaces keep it apart
                                // from the section name.
                                Text(
                                    text = "  $timeText  ",
                                    modifier = GlanceModifier.defaultWeight(),
                                    style = TextStyle(color = SecondaryTextColor, fontSize = 10.sp),
                                    maxLines = 1
                                )
                                Text(
                                    text = context.getString(R.string.latest_topics_widget_reply_count, item.replyCount),
                                    style = TextStyle(color = SecondaryTextColor, fontSize = 10.sp),
                                    maxLines = 1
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
 * Calculate how many rows can fit in the given content height.
 */
private fun calculateRowsByHeight(contentHeight: Dp, maxRows: Int, minRowHeight: Dp): Int {
    // Both guards return 1, so the caller always gets at least one row.
    if (maxRows <= 1) return 1
    if (contentHeight <= 0.dp) return 1
    // Counting down returns the largest n whose rows still meet the minimum height. If none does,
    // for example with 30dp of content where even n = 1 gives 30 < 36, the fallback below still
    // returns 1.
    for (n in maxRows downTo 1) {
        val totalSpacing = ROW_GAP * (n - 1)
        val rowHeight = (contentHeight - totalSpacing) / n
        if (rowHeight >= minRowHeight) {
            return n
        }
    }
    return 1
}

@Composable
private fun LatestTopicsHeader(title: String, lastUpdateTime: Long) {
    val context = LocalContext.current
    Row(
        modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = HeaderTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = GlanceModifier.width(8.dp))
        Text(
            text = formatLastUpdateText(context, lastUpdateTime),
            style = TextStyle(color = HeaderTextColor, fontSize = 10.sp),
            maxLines = 1
        )
        // The weighted spacer pushes the clock and the refresh icon to the row's end.
        Spacer(modifier = GlanceModifier.defaultWeight())
        // Clock view, text color chosen for day/night mode
        val uiMode = context.resources.configuration.uiMode
        // A RemoteViews text color cannot take a day/night ColorProvider, so night mode is read
        // from the configuration here. The two values match HeaderTextColor's night and day
        // colors.
        val isDark = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val clockRemoteViews = RemoteViews(context.packageName, R.layout.widget_clock)
        val clockTextColor = if (isDark) 0xFFAAAAAA.toInt() else 0xFF666666.toInt()
        clockRemoteViews.setTextColor(R.id.widget_clock, clockTextColor)
        // Embeds the XML clock layout inside the Glance row, sized to its own content.
        AndroidRemoteViews(
            remoteViews = clockRemoteViews,
            modifier = GlanceModifier.wrapContentSize()
        )
        Spacer(modifier = GlanceModifier.width(8.dp))
        // Refresh icon
        Image(
            provider = ImageProvider(R.drawable.ic_refresh),
            contentDescription = context.getString(R.string.latest_topics_widget_refresh),
            modifier = GlanceModifier.size(24.dp).clickable(actionRunCallback<LatestTopicsRefreshAction>(actionParametersOf())),
            colorFilter = ColorFilter.tint(HeaderTextColor)
        )
    }
}

/**
 * The seconds value is multiplied by 1000 to get the milliseconds Date expects. A new formatter is
 * built on every call, with a fixed Taiwan locale and the device's default time zone.
 */
private fun formatWidgetDate(updatedAtSeconds: Long): String {
    val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN)
    return formatter.format(Date(updatedAtSeconds * 1000))
}

/**
 * The displayed count is capped both here and through MAX_ROWS; since both are 10, either cap
 * alone limits the list to ten topics.
 */
private const val MAX_DISPLAY_TOPICS = 10
private const val MAX_ROWS = 10
private val WidgetBackground = ColorProvider(
    day = Color(0xCCFFFFFF),
    night = Color(0xCC1A1A1A)
)
private val HeaderTextColor = ColorProvider(
    day = Color(0xFF444444),
    night = Color(0xFFAAAAAA)
)
private val PrimaryTextColor = ColorProvider(
    day = Color(0xFF222222),
    night = Color(0xFFE6E6E6)
)
private val SecondaryTextColor = ColorProvider(
    day = Color(0xFF666666),
    night = Color(0xFFAAAAAA)
)
// Single surface card background for each row.
private val RowBackground = ColorProvider(
    day = Color(0x99F6F6F6),
    night = Color(0x992A2A2A)
)

// All dimensions are in dp.
private val WIDGET_PADDING = 8.dp
/**
 * This is a fixed estimate of the header's height, not a measured value. It is used only to work
 * out the space left for rows.
 */
private val HEADER_HEIGHT = 32.dp
private val HEADER_GAP = 4.dp
private val ROW_GAP = 2.dp
/**
 * This is the threshold calculateRowsByHeight compares each candidate row height against, after
 * the row gaps are subtracted.
 */
private val ROW_MIN_HEIGHT = 36.dp  // Minimum height per row
