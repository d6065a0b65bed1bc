/*
 * Renders one leaderboard entry for a lazy list. invoke takes the entry's position, reads that
 * entry from items and draws an 80 dp wide clickable column. The column holds a cropped circular
 * avatar above a one-line name. A click anywhere in the column passes the entry to onMemberClick,
 * and size and titleColor style every name alike.
 */
package com.valnolio.android.forum.activities.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.valnolio.android.forum.bean.LeaderboardItem

/**
 * Leaderboard item renderer: a circular avatar above a single-line,
 * centered username. Clicking the item reports the member.
 */
class LeaderboardItemContent(
    private val items: List<LeaderboardItem>,
    private val onMemberClick: (LeaderboardItem) -> Unit,
    private val size: Float,
    private val titleColor: ULong,
) {
    /**
     * The scope parameter is unused; only index selects which entry is drawn.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items, so the item count given to
        // the lazy list must not exceed items.size.
        val item = items[index]
        Column(
            modifier = Modifier
                .width(80.dp)
                .clickable { onMemberClick(item) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(
                model = item.profileImage,
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.height(4.dp))
            // A null username shows as empty text. The font is two below size, so size 14f gives
            // 12.sp, and longer names end in an ellipsis.
            Text(
                text = item.username ?: "",
                color = Color(titleColor),
                fontSize = (size - 2).sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
