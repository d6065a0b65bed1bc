/*
 * Draws one tappable row of a topic list in Jetpack Compose. On the left is an optional cropped
 * cover image. On the right is a weighted column: the title (with an optional sticky badge), an
 * optional body preview, and a footer. The footer puts category, author and time on the left and
 * the view and reply counts on the right. Every font size is an offset from one base size returned
 * by rememberSize, and colors come from theme attributes through colorAttribute plus one color
 * resource. Only the whole row, the category label and the reply-count group respond to taps.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valnolio.android.forum.R

/**
 * 共用的主題列表項目 Composable
 * 結構：左側封面（可選） + 右側內容(分類/作者/時間 + 標題)
 */
@Composable
fun TopicListItem(
    title: String,
    category: String? = null,
    author: String? = null,
    time: String? = null,
    replyCount: Int? = null,
    coverUrl: String? = null,
    isSticky: Boolean = false,
    isRead: Boolean = false,
    content: String? = null,
    viewCount: Int? = null,
    onClick: () -> Unit,
    onCategoryClick: (() -> Unit)? = null,
    onReplyCountClick: (() -> Unit)? = null,
    coverSize: androidx.compose.ui.unit.Dp = 70.dp,
    // Callers pass only false / null here: no VIP mark and no image strip are drawn.
    isVIP: Boolean = false,
    contentImages: List<String>? = null,
    // When true a thin divider is drawn under the item; callers that draw their own pass false.
    showDivider: Boolean = false,
    // Opens the topic at its last page (replies); used for the reply count when onReplyCountClick is null.
    onRelatedClick: (() -> Unit)? = null
) {
    // The reply count uses onReplyCountClick first and falls back to onRelatedClick; when both are
    // null, the count is drawn without a click handler.
    val replyClick = onReplyCountClick ?: onRelatedClick
    val context = LocalContext.current
    // The base size feeds every Text below: the title uses size - 2, the preview size - 4 and the
    // footer size - 5, so a base of 16 gives 14sp, 12sp and 11sp.
    val size = rememberSize(context)
    // A read topic shows its title in the subtitle color, so visited items look dimmer than unread
    // ones.
    val titleColor = if (isRead) colorAttribute(R.attr.subtitleTextColor) else colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)
    val accentColor = colorResource(R.color.new_green_color)
    // The divider reuses the subtitle color at 30% alpha rather than a separate color.
    val dividerColor = colorAttribute(R.attr.subtitleTextColor).copy(alpha = 0.3f)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .then(if (showDivider) Modifier.drawBehind {
                // `this.size` is the draw scope's size, because the local `size` font base shadows
                // it. drawBehind sits before padding in the chain, so the line spans the full row
                // height and lands under the bottom padding. It starts 12dp in to match the start
                // padding and runs to the right edge with a 0.5dp stroke.
                drawLine(dividerColor, Offset(12.dp.toPx(), this.size.height), Offset(this.size.width, this.size.height), 0.5.dp.toPx())
            } else Modifier)
            .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 封面圖片（可選）
        if (!coverUrl.isNullOrEmpty()) {
            // The cover is shown only for a non-null, non-empty URL. It is a square of coverSize,
            // center-cropped, with 4dp rounded corners and no content description.
            AsyncImage(
                model = coverUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(coverSize)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
            // The gap comes with the cover, so without an image the text column starts right at
            // the row's 12dp padding.
            Spacer(modifier = Modifier.width(12.dp))
        }

        // 右側內容
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 標題（可帶置頂標籤）
            Row(
                modifier = Modifier.padding(bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 置頂標籤
                if (isSticky) {
                    // The sticky badge uses a fixed label and white text on the accent background,
                    // independent of the theme attributes used elsewhere.
                    Text(
                        text = "置頂",
                        modifier = Modifier
                            .background(color = accentColor, shape = RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp, vertical = 1.dp),
                        color = androidx.compose.ui.graphics.Color.White,
                        fontSize = 10.sp
                    )
                    // The 6dp gap exists only together with the badge, so non-sticky titles are
                    // not indented.
                    Spacer(modifier = Modifier.width(6.dp))
                }

                // weight(1f) lets the title take the width left after the badge and cut itself to
                // one ellipsized line.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = titleColor,
                    fontSize = (size - 2).sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // 內文（可選，如果有就顯示）
            if (!content.isNullOrEmpty()) {
                // The preview shows at most two lines, one step smaller than the title, and is
                // skipped for null or empty content.
                Text(
                    text = content,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = subtitleColor,
                    fontSize = (size - 4).sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // 底部資訊：左邊是作者資訊，右邊是統計資訊
            if (category != null || author != null || time != null || viewCount != null || replyCount != null) {
                // This guard tests only for null. Values that pass it can still all hide below
                // (empty strings, zero or negative counts), and the footer row is then composed
                // with no children.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 左側：分類、作者、時間
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The category is drawn in the accent color and becomes clickable only
                        // when onCategoryClick is supplied.
                        if (!category.isNullOrEmpty()) {
                            Text(
                                text = category,
                                modifier = if (onCategoryClick != null) {
                                    Modifier.clickable(onClick = onCategoryClick)
                                } else {
                                    Modifier
                                },
                                color = accentColor,
                                fontSize = (size - 5).sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        if (!author.isNullOrEmpty()) {
                            // The 8dp gap before the author appears only when a category was
                            // actually drawn, so no leading space is left.
                            if (!category.isNullOrEmpty()) {
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            Text(
                                text = author,
                                color = subtitleColor,
                                fontSize = (size - 5).sp,
                                maxLines = 1
                            )
                        }

                        if (!time.isNullOrEmpty()) {
                            // The time gets its gap when either the category or the author is
                            // visible before it; for example, time alone starts flush left.
                            if (!category.isNullOrEmpty() || !author.isNullOrEmpty()) {
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            Text(
                                text = time,
                                color = subtitleColor,
                                fontSize = (size - 5).sp,
                                maxLines = 1
                            )
                        }
                    }

                    // 右側：點擊數 / 回覆數
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Views are shown only for a positive count; null, 0 or a negative value
                        // hide them entirely.
                        if (viewCount != null && viewCount > 0) {
                            val viewCountText = when {
                                // Millions are shown with one decimal, for example 1,540,000 →
                                // 1.54 → "1.5" → "1.5m", while 2,000,000 → "2.0" → trailing ".0"
                                // dropped → "2m".
                                viewCount >= 1000000 -> {
                                    val m = viewCount / 1000000.0
                                    // Locale.US guarantees a dot as the decimal separator, which
                                    // the ".0" check and substringBefore(".") rely on regardless
                                    // of the device locale.
                                    val formatted = String.format(java.util.Locale.US, "%.1f", m)
                                    val clean = if (formatted.endsWith(".0")) formatted.substringBefore(".") else formatted
                                    "${clean}m"
                                }
                                // The thousands branch handles 1,000 to 999,999: 1,234 → "1.2k",
                                // 5,000 → "5k". Rounding to one decimal means 999,999 → 999.999 →
                                // "1000.0" → "1000k".
                                viewCount >= 1000 -> {
                                    val k = viewCount / 1000.0
                                    val formatted = String.format(java.util.Locale.US, "%.1f", k)
                                    val clean = if (formatted.endsWith(".0")) formatted.substringBefore(".") else formatted
                                    "${clean}k"
                                }
                                else -> viewCount.toString()
                            }
                            // Counts under 1,000 are shown as plain integers, and all forms use
                            // the smallest footer size in the subtitle color.
                            Text(
                                text = viewCountText,
                                color = subtitleColor,
                                fontSize = (size - 5).sp
                            )
                            // The gap between the two counts is added only when the reply count
                            // will also render, so a lone view count has no trailing space.
                            if (replyCount != null && replyCount > 0) {
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                        }
                        // The reply group needs a positive count, the same rule the views use.
                        if (replyCount != null && replyCount > 0) {
                            Row(
                                modifier = if (replyClick != null) {
                                    // The click handler sits on the inner Row, so the number and
                                    // its label form one tap target, separate from the whole-row
                                    // onClick.
                                    Modifier.clickable(onClick = replyClick)
                                } else {
                                    Modifier
                                },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = replyCount.toString(),
                                    color = accentColor,
                                    fontSize = (size - 5).sp
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // The label comes from the label_member_posts string resource and
                                // follows the number after a 4dp gap, in the same accent color.
                                Text(
                                    text = stringResource(R.string.label_member_posts),
                                    color = accentColor,
                                    fontSize = (size - 5).sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
