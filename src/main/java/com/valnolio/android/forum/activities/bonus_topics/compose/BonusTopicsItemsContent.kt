/*
 * Renders one lazy grid cell as a composable function object. It looks up the topic by index and
 * passes the click callback on to BonusTopicItem.
 */
package com.valnolio.android.forum.activities.bonus_topics.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.valnolio.android.forum.bean.TopicBean

/**
 * Grid cell content: shows the topic at the given index.
 */
class BonusTopicsItemsContent(
    private val items: List<TopicBean>,
    private val onTopicClick: (TopicBean) -> Unit
) {
    @Composable
    operator fun invoke(
        lazyGridItemScope: LazyGridItemScope,
        index: Int
    ) {
        // The index must be within items, or the lookup throws.
        val item = items[index]
        BonusTopicItem(item, onTopicClick)
    }
}
