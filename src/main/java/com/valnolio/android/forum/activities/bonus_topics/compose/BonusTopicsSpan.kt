package com.valnolio.android.forum.activities.bonus_topics.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps a grid index to the span of the item at that index
class BonusTopicsSpan(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * Forwards the scope unchanged so the span lambda can read grid facts such as the line span.
     */
    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        // The index must be valid for the same items list the grid was given.
        return span(lazyGridItemSpanScope, items[index])
    }
}
