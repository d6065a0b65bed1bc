/*
 * Turns a per-item key function into an index-based one by reading items at the index, so an
 * out-of-range index throws.
 */
package com.valnolio.android.forum.activities.tour.topics.compose

import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState

class TourTopicItemKey(
    private val key: (EvroRoItemUiState) -> Any,
    private val items: List<EvroRoItemUiState>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
