/*
 * Decides how many topic rows a list widget shows, returning a count from 1 to maxCount. One count
 * comes from how many rows fit in the available height, another from where the current widget
 * height sits in its resize range, and resolveDisplayCount picks between them.
 */
package com.valnolio.android.forum.widget.common.list

import kotlin.math.floor
import kotlin.math.min

internal object WidgetListSizing {

    fun calculateDisplayCount(
        availableHeightDp: Float,
        rowMinHeightDp: Float,
        rowGapDp: Float,
        maxCount: Int
    ): Int {
        if (maxCount <= 1 || availableHeightDp <= 0f || rowMinHeightDp <= 0f) return 1
        // n rows need n rows plus n-1 gaps, so adding one gap lets a single division count them;
        // for example, 200dp, 56dp rows and 8dp gaps give floor(208/64) = 3.
        val count = floor((availableHeightDp + rowGapDp) / (rowMinHeightDp + rowGapDp)).toInt()
        return count.coerceIn(1, maxCount)
    }

    fun calculateDisplayCountByHeightRange(
        currentHeightDp: Float,
        minHeightDp: Float,
        maxHeightDp: Float,
        maxCount: Int
    ): Int {
        if (maxCount <= 1) return 1

        val safeMinHeight = minHeightDp.coerceAtLeast(0f)
        val safeMaxHeight = maxHeightDp.coerceAtLeast(safeMinHeight)
        val safeCurrentHeight = currentHeightDp.coerceIn(safeMinHeight, safeMaxHeight)
        val heightRange = safeMaxHeight - safeMinHeight
        if (heightRange <= 0f) return 1
        // The row count grows from 1 to maxCount over at most 360dp above the minimum height.
        val progressTopHeight = min(safeMaxHeight, safeMinHeight + 360f)
        val progressRange = progressTopHeight - safeMinHeight
        if (progressRange <= 0f) return 1

        // For example, min 100, max 600 and maxCount 5 give a top of 460dp; a height of 280 gives
        // progress 0.5 and 1 + floor(0.5 * 4) = 3 rows, and any height of 460 or more gives 5.
        val visibleHeight = safeCurrentHeight.coerceIn(safeMinHeight, progressTopHeight)
        val progress = (visibleHeight - safeMinHeight) / progressRange
        return (1 + floor(progress * (maxCount - 1)).toInt()).coerceIn(1, maxCount)
    }

    fun resolveDisplayCount(
        currentHeightDp: Float,
        minHeightDp: Float,
        maxHeightDp: Float,
        availableHeightDp: Float,
        rowMinHeightDp: Float,
        rowGapDp: Float,
        maxCount: Int
    ): Int {
        val heightCount = calculateDisplayCountByHeightRange(
            currentHeightDp = currentHeightDp,
            minHeightDp = minHeightDp,
            maxHeightDp = maxHeightDp,
            maxCount = maxCount
        )
        val contentCount = calculateDisplayCount(
            availableHeightDp = availableHeightDp,
            rowMinHeightDp = rowMinHeightDp,
            rowGapDp = rowGapDp,
            maxCount = maxCount
        )
        // A narrow resize range can't drive the count, so the content-based count is used instead.
        val isSingleRowBucket = (maxHeightDp - minHeightDp).coerceAtLeast(0f) < 48f
        // If the height range is at least 48dp, the height-based count wins, except when it is 1
        // and the content would fit more rows.
        return when {
            isSingleRowBucket -> contentCount
            heightCount == 1 && contentCount > 1 -> contentCount
            else -> heightCount
        }
    }
}
