/*
 * Renders one category headline of a lazy list by index, keeping the headline list and a Context
 * from construction so a tapped topic can open its detail screen.
 */
package com.valnolio.android.forum.activities.home.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valnolio.android.forum.bean.CategoryHeadline
import com.valnolio.android.forum.compose.common.navigateToTopicDetail

class HomeContentHeadlineItem(
    private val items: List<CategoryHeadline>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException; with
        // three headlines, only indices 0 to 2 work.
        val categoryHeadline = items[index]
        // Each topic tapped inside the headline section opens that topic's detail screen.
        CategoryHeadlineSection(categoryHeadline) { topicItem ->
            navigateToTopicDetail(context, topicItem)
        }
    }
}
