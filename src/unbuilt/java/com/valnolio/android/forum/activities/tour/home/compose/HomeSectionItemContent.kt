/*
 * Draws one entry of a TourHomeItemUiState list, choosing the composable by the entry's subtype.
 * It wires that composable's click to the matching callback. Headline and ContentItem clicks pass
 * both id and topicId, while Category and Event clicks pass only id. The index must lie within
 * items, or the lookup throws.
 */
package com.valnolio.android.forum.activities.tour.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeItemUiState

class HomeSectionItemContent(
    private val items: List<TourHomeItemUiState>,
    private val onHeadlineClick: (Long, Long) -> Unit,
    private val onCategoryClick: (Long) -> Unit,
    private val onContentClick: (Long, Long) -> Unit,
    private val onEventClick: (Long) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // An entry that matches none of the four branches draws nothing.
        when (item) {
            is TourHomeItemUiState.Headline -> {
                // The click lambda captures this item, so a headline with id 5 and topicId 9 calls
                // onHeadlineClick(5, 9).
                HomeHeadlineItem(
                    headline = item,
                    onClick = {
                        onHeadlineClick(item.id, item.topicId)
                    }
                )
            }
            is TourHomeItemUiState.Category -> {
                // Only the category id is passed on, so onCategoryClick cannot tell which topic
                // the click came from.
                HomeCategoryItem(
                    category = item,
                    onClick = {
                        onCategoryClick(item.id)
                    }
                )
            }
            is TourHomeItemUiState.ContentItem -> {
                // This branch passes two ids like the headline branch, so onContentClick gets both
                // id and topicId.
                HomeContentItem(
                    content = item,
                    onClick = {
                        onContentClick(item.id, item.topicId)
                    }
                )
            }
            is TourHomeItemUiState.Event -> {
                HomeEventItem(
                    event = item,
                    onClick = {
                        onEventClick(item.id)
                    }
                )
            }
        }
    }
}
