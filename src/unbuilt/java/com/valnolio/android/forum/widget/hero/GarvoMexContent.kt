/*
 * Draws a Glance app widget with a header row above a grid of topic cards. The header holds the
 * month, the last-update text, a clock and a refresh button. GarvoMexContent reads the widget size
 * from LocalSize and picks a column count with calculateAxisCount. It then derives the card width,
 * and selectRowsByAspect picks the row count whose card height comes closest to a 4:3
 * width-to-height shape. Topics fill the grid in row-major order. Each TopicCard stacks a bitmap
 * or placeholder, a gradient and the title, and opens TopicDetailActivity on click. With no
 * topics, EmptyState replaces the grid.
 */
package com.valnolio.android.forum.widget.hero

import android.content.Intent
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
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
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

// ===== Constants =====
private const val TARGET_CARD_RATIO = 4f / 3f

private val WIDGET_PADDING = 12.dp
private val CARD_GAP = 8.dp
private val CARD_CORNER = 12.dp
private val HEADER_HEIGHT = 32.dp
private val TITLE_FONT_SIZE = 16.sp
private val TOPIC_TITLE_FONT_SIZE = 12.sp
private val TOPIC_TITLE_PADDING = 8.dp
private val HEADER_GAP = 8.dp
private val EMPTY_HEIGHT = 120.dp
private val MIN_CARD_WIDTH = 80.dp
private val MIN_CARD_HEIGHT = 52.dp

/**
 * In each ColorProvider the first colour is used in the light theme and the second in the dark
 * theme; the 0xCC alpha leaves the widget background partly translucent.
 */
private val WidgetBackground = ColorProvider(Color(0xCCFFFFFF), Color(0xCC1A1A1A))
private val TitleTextColor = ColorProvider(Color(0xFF444444), Color(0xFFAAAAAA))
val CardPlaceholder = ColorProvider(Color(0x99DDDDDD), Color(0x99333333))
val WhiteColor = ColorProvider(Color.White, Color.White)

private const val MAX_ROWS = 4
private const val MAX_COLUMNS = 2
/**
 * Caps the grid at 8 topics, the most that MAX_ROWS by MAX_COLUMNS cells can hold.
 */
private const val MAX_DISPLAY_TOPICS = MAX_ROWS * MAX_COLUMNS

@Composable
fun GarvoMexContent(
    cache: GarvoMexCache?,
    bitmaps: Map<Long, Bitmap>,
    lastUpdateTime: Long
) {
    // A null cache gives an empty topic list, which shows EmptyState, and the header falls back to
    // the current month.
    val topics = cache?.topics ?: emptyList()
    val yearMonth = cache?.yearMonth ?: getCurrentYearMonth()
    val size = LocalSize.current
    // Space left for the card grid after padding and the header
    val contentWidth = (size.width - WIDGET_PADDING * 2).coerceAtLeast(1.dp)
    // Height left for the grid after padding on both sides, the header and its gap; both sizes are
    // clamped to at least 1.dp so the later divisions stay positive.
    val contentHeight = (size.height - WIDGET_PADDING * 2 - HEADER_HEIGHT - HEADER_GAP).coerceAtLeast(1.dp)
    val columns = calculateAxisCount(contentWidth, MAX_COLUMNS, MIN_CARD_WIDTH)
    // Example: a 250dp-wide widget gives contentWidth 226; two columns fit, since (226 - 8) / 2 =
    // 109 is at least 80, so cardWidth is 109.
    val cardWidth = ((contentWidth - CARD_GAP * (columns - 1)) / columns).coerceAtLeast(1.dp)
    // Continuing the example with a 300dp-tall widget: contentHeight is 300 - 24 - 32 - 8 = 236,
    // and the target card height is 109 * 3/4 = 81.75. Three rows give cards of about 73.3, the
    // closest to the target, so rows is 3.
    val rows = selectRowsByAspect(contentHeight, cardWidth, MAX_ROWS, MIN_CARD_HEIGHT)
    val cardHeight = ((contentHeight - CARD_GAP * (rows - 1)) / rows).coerceAtLeast(1.dp)
    // With 2 columns and 3 rows, at most 6 topics are shown and the rest are dropped.
    val displayTopics = topics.take(minOf(columns * rows, MAX_DISPLAY_TOPICS))
    // Cards 64dp tall or less get 11sp, single-line titles with 6dp padding; the 73.3dp cards in
    // the example keep the normal style.
    val useCompactText = cardHeight <= 64.dp

    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .appWidgetBackground()
            .background(WidgetBackground)
            .cornerRadius(16.dp)
            .padding(WIDGET_PADDING)
    ) {
        GarvoMexHeader(yearMonth, lastUpdateTime)
        Spacer(modifier = GlanceModifier.height(HEADER_GAP))

        // Checks the full list; when it is non-empty, displayTopics is non-empty too, because
        // columns times rows is at least 1.
        if (topics.isEmpty()) {
            EmptyState()
        } else {
            Column(
                modifier = GlanceModifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.Start
            ) {
                // Every row and its gap spacer are emitted even if no topic reaches that row;
                // cells past the end of displayTopics get no card or placeholder.
                for (row in 0 until rows) {
                    if (row > 0) {
                        Spacer(modifier = GlanceModifier.height(CARD_GAP))
                    }
                    Row(
                        modifier = GlanceModifier.fillMaxWidth()
                    ) {
                        for (col in 0 until columns) {
                            if (col > 0) {
                                Spacer(modifier = GlanceModifier.width(CARD_GAP))
                            }
                            val index = row * columns + col
                            if (index < displayTopics.size) {
                                val topic = displayTopics[index]
                                // defaultWeight splits the row width among the cards, and the
                                // height is fixed to cardHeight; a topic with no entry in bitmaps
                                // gets a null bitmap and shows the placeholder fill.
                                TopicCard(
                                    topic = topic,
                                    bitmap = bitmaps[topic.id],
                                    modifier = GlanceModifier.defaultWeight().height(cardHeight),
                                    isCompact = useCompactText
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun GarvoMexHeader(yearMonth: String, lastUpdateTime: Long) {
    // Turns a yyyyMM key such as 202405 into 2024年05月; a parse failure or null result shows the
    // raw string instead.
    val displayYearMonth = try {
        val inputFormat = SimpleDateFormat("yyyyMM", Locale.TAIWAN)
        val outputFormat = SimpleDateFormat("yyyy年MM月", Locale.TAIWAN)
        val date = inputFormat.parse(yearMonth)
        if (date != null) outputFormat.format(date) else yearMonth
    } catch (e: Exception) { yearMonth }

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = displayYearMonth,
            style = TextStyle(
                color = TitleTextColor,
                fontSize = TITLE_FONT_SIZE,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = GlanceModifier.width(8.dp))
        Text(
            text = formatLastUpdateText(LocalContext.current, lastUpdateTime),
            style = TextStyle(
                color = TitleTextColor,
                fontSize = 10.sp
            ),
            maxLines = 1
        )
        Spacer(modifier = GlanceModifier.defaultWeight())
        val context = LocalContext.current
        // The night-mode bit of uiMode is read directly, because the RemoteViews text colour below
        // is set as a fixed int rather than through a ColorProvider.
        val isDark = (context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
        // In dark mode the clock text uses the same grey as TitleTextColor; in light mode it uses
        // a lighter grey than the title.
        val clockViews = RemoteViews(context.packageName, R.layout.widget_clock).apply {
            setTextColor(R.id.widget_clock, if (isDark) 0xFFAAAAAA.toInt() else 0xFF666666.toInt())
        }
        AndroidRemoteViews(
            remoteViews = clockViews,
            modifier = GlanceModifier.wrapContentSize()
        )
        Spacer(modifier = GlanceModifier.width(8.dp))
        // Tapping the icon runs RefreshAction with an empty parameter set.
        Image(
            provider = ImageProvider(R.drawable.ic_refresh),
            contentDescription = context.getString(R.string.hero_widget_refresh),
            modifier = GlanceModifier
                .size(24.dp)
                .clickable(actionRunCallback<RefreshAction>(actionParametersOf())),
            colorFilter = ColorFilter.tint(TitleTextColor)
        )
    }
}

@Composable
fun TopicCard(topic: GarvoMexTopic, bitmap: Bitmap?, modifier: GlanceModifier = GlanceModifier, isCompact: Boolean) {
    val context = LocalContext.current
    // The topic id goes in the tid extra. FLAG_ACTIVITY_NEW_TASK is required to start an activity
    // from a non-activity context, and CLEAR_TOP clears activities above an existing
    // TopicDetailActivity in its task.
    val intent = Intent(context, TopicDetailActivity::class.java).apply {
        putExtra("tid", topic.id)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }

    // Children draw in order, so the gradient covers the image and the title covers both;
    // BottomStart places the title at the lower left.
    Box(
        modifier = modifier
            .cornerRadius(CARD_CORNER)
            .clickable(actionStartActivity(intent)),
        contentAlignment = Alignment.BottomStart
    ) {
        if (bitmap != null) {
            Image(
                provider = ImageProvider(bitmap),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Box(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .background(CardPlaceholder)
            ) {}
        }

        // FillBounds stretches the gradient over the whole card regardless of its aspect ratio.
        Image(
            provider = ImageProvider(R.drawable.hero_widget_gradient),
            contentDescription = null,
            modifier = GlanceModifier.fillMaxSize(),
            contentScale = androidx.glance.layout.ContentScale.FillBounds
        )

        Text(
            text = topic.title,
            modifier = GlanceModifier.fillMaxWidth().padding(if (isCompact) 6.dp else TOPIC_TITLE_PADDING),
            style = TextStyle(
                color = WhiteColor,
                fontSize = if (isCompact) 11.sp else TOPIC_TITLE_FONT_SIZE,
                fontWeight = FontWeight.Medium
            ),
            maxLines = if (isCompact) 1 else 2
        )
    }
}

/**
 * Tries counts from maxCount down to 1 and returns the first count whose items, after the gaps,
 * reach minItemSize. Example: 150dp gives (150 - 8) / 2 = 71 for two, which is under 80, so it
 * returns 1. It also returns 1 when even one item is too small.
 */
private fun calculateAxisCount(
    availableSpace: androidx.compose.ui.unit.Dp,
    maxCount: Int,
    minItemSize: androidx.compose.ui.unit.Dp
): Int {
    for (count in maxCount downTo 1) {
        val itemSize = (availableSpace - CARD_GAP * (count - 1)) / count
        if (itemSize >= minItemSize) return count
    }
    return 1
}

/**
 * Skips row counts whose cards would fall below minCardHeight and keeps the count with the
 * smallest distance to the target height. Because the comparison is strict, a tie keeps the
 * smaller row count; if every count is skipped, it returns 1.
 */
private fun selectRowsByAspect(
    contentHeight: androidx.compose.ui.unit.Dp,
    cardWidth: androidx.compose.ui.unit.Dp,
    maxRows: Int,
    minCardHeight: androidx.compose.ui.unit.Dp
): Int {
    // Target height is the width divided by 4/3, which is three quarters of the width.
    val targetCardHeight = cardWidth / TARGET_CARD_RATIO
    var bestRows = 1
    var bestDelta = Float.MAX_VALUE
    for (rows in 1..maxRows) {
        val cardHeight = ((contentHeight - CARD_GAP * (rows - 1)) / rows).coerceAtLeast(1.dp)
        if (cardHeight < minCardHeight) continue
        val delta = abs((cardHeight - targetCardHeight).value)
        if (delta < bestDelta) {
            bestDelta = delta
            bestRows = rows
        }
    }
    return bestRows
}

/**
 * Shown while there are no topics: a 120dp placeholder box with the loading string centred in it.
 */
@Composable
fun EmptyState() {
    val context = LocalContext.current
    Box(
        modifier = GlanceModifier
            .fillMaxWidth()
            .height(EMPTY_HEIGHT)
            .background(CardPlaceholder)
            .cornerRadius(CARD_CORNER),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = context.getString(R.string.hero_widget_loading),
            style = TextStyle(color = TitleTextColor, fontSize = 14.sp)
        )
    }
}

/**
 * Formats the current date with the same yyyyMM pattern and Taiwan locale that GarvoMexHeader
 * parses.
 */
private fun getCurrentYearMonth(): String {
    val sdf = SimpleDateFormat("yyyyMM", Locale.TAIWAN)
    return sdf.format(Date())
}
