/*
 * Draws one row of the search results list by index. Each entry becomes a topic row or an ad row,
 * and each is followed by a thin divider line; category filter entries draw nothing. Topic and
 * category clicks go to the given callbacks, and the ad tools are handed to the ad row.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.search.viewmodel.SearchItemUiState
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.bean.SearchTopicsItem
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.colorAttribute

class SearchItemsContent(
    private val items: List<Any?>,
    private val onTopicClick: (SearchTopicsItem) -> Unit,
    private val onCategoryClick: (SearchTopicsItem) -> Unit,
    private val adTools: AdTools?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every entry must be a SearchItemUiState and the index must lie within the list, or the
        // lookup or the cast throws.
        when (val state = items[index] as SearchItemUiState) {
            is SearchItemUiState.CategoryFilter -> Unit
            is SearchItemUiState.Topic -> {
                SearchTopicItem(state.data, onTopicClick, onCategoryClick)
                HorizontalDivider(thickness = 0.5.dp, color = colorAttribute(R.attr.line_color))
            }
            is SearchItemUiState.Ad -> {
                AdItem(state.type, adTools)
                HorizontalDivider(thickness = 0.5.dp, color = colorAttribute(R.attr.line_color))
            }
        }
    }
}
