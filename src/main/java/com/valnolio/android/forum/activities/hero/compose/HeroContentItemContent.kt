/*
 * Renders one grid cell: the entry at index becomes a HeroItem whose click passes that same Topic
 * to onTopicClick.
 */
package com.valnolio.android.forum.activities.hero.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.valnolio.android.forum.bean.Topic

internal class HeroContentItemContent(
    private val items: List<@JvmSuppressWildcards Any?>,
    private val onTopicClick: (Topic) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // A null or non-Topic entry makes this cast throw.
        val topic = items[index] as Topic
        HeroItem(
            topic = topic,
            onClick = { onTopicClick(topic) }
        )
    }
}
