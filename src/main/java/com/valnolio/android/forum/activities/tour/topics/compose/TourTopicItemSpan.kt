/*
 * Exposes a span lambda written against an item as a plain function of scope and index: invoke
 * reads items[index] and calls span with the given scope as its receiver.
 */
package com.valnolio.android.forum.activities.tour.topics.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState

class TourTopicItemSpan(
    private val span: LazyGridItemSpanScope.(EvroRoItemUiState) -> GridItemSpan,
    private val items: List<EvroRoItemUiState>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
