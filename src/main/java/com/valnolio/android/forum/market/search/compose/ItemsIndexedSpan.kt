/*
 * Adapts a three-argument span function to the grid's scope-and-index span signature by supplying
 * the item itself.
 */
package com.valnolio.android.forum.market.search.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsIndexedSpan(
    private val span: ((scope: LazyGridItemSpanScope, index: Int, item: Any?) -> GridItemSpan),
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The scope passes through unchanged, and items[index] throws if the index is outside the
        // list.
        return span.invoke(scope, index, items[index])
    }
}
