/*
 * Adapts a per-video span function to the grid's index-based span callback, passing the scope
 * through unchanged.
 */
package com.valnolio.android.forum.activities.video.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.valnolio.android.forum.bean.Video

internal class ItemSpanAt(
    private val span: (LazyGridItemSpanScope, Video) -> GridItemSpan,
    private val items: List<Video>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An index outside the captured list throws IndexOutOfBoundsException.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, items[index])
}
