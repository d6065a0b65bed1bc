/*
 * Adapts a per-item content-type function to the index-based form a lazy list expects by looking
 * each index up in items.
 */
package com.valnolio.android.forum.activities.tour.topics.compose

import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState

class TourTopicItemContentType(
    private val contentType: (EvroRoItemUiState) -> Any?,
    private val items: List<EvroRoItemUiState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
