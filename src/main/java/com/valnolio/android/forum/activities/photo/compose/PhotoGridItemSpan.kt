/*
 * Span callback for the photo grid: it ignores both index and photo and returns a span of one for
 * every item.
 */
package com.valnolio.android.forum.activities.photo.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.valnolio.android.forum.activities.photo.viewmodel.PhotoDisplayItem

internal fun LazyGridItemSpanScope.PhotoGridItemSpan(
    index: Int,
    photo: PhotoDisplayItem,
): GridItemSpan {
    // 每個項目只佔一個格子，保持正方形方塊排列
    return GridItemSpan(1)
}
