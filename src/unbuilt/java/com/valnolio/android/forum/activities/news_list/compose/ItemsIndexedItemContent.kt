/*
 * Draws one lazy grid cell from a mixed item list, choosing what to draw from each item's runtime
 * type.
 */
package com.valnolio.android.forum.activities.news_list.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valnolio.android.forum.bean.PopularTopicsNewsItem
import com.valnolio.android.forum.compose.common.AdItem

internal class ItemsIndexedItemContent(
    private val items: List<Any?>,
    private val onTopicClick: (PopularTopicsNewsItem) -> Unit
) {

    // Integers in the list mark ad slots, topics are shown as news cards
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // Items of any other type, null included, draw nothing.
        when (val item = items[index]) {
            is Int -> AdItem(item, null)
            is PopularTopicsNewsItem -> {
                // Keying remember on both callback and item keeps the same click lambda across
                // recompositions until either one changes.
                val onClick = remember(onTopicClick, item) { { onTopicClick(item) } }
                NewsCardItem(item, onClick)
            }
            else -> {}
        }
    }
}
