package com.valnolio.android.forum.market.listings.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.valnolio.android.forum.market.listings.viewmodel.ListingsPageItemUiState

/**
 * `(scope, index) -> GridItemSpan` lookup: passes the scope, the index and
 * the item at that index to [span].
 */
private class ItemSpanFunction(
    private val span: (LazyGridItemSpanScope, Int, ListingsPageItemUiState) -> GridItemSpan,
    private val items: List<ListingsPageItemUiState>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * Reads items at index on every call, so the span always matches the captured list and an
     * out-of-range index throws rather than returning a default span.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
