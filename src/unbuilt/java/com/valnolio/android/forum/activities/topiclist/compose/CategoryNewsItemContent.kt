/*
 * Adapts a list of topic items to a per-index composable for a lazy list, drawing each entry with
 * CategoryNewsItem and a click callback bound to that entry.
 */
package com.valnolio.android.forum.activities.topiclist.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

/**
 * 列表項目 content lambda，從 `itmes[index]` 取出項目並呼叫 [CategoryNewsItem]。
 */
internal class CategoryNewsItemContent(
    private val itmes: List<PopularTopicsTopicsItem>,
    private val onItemClick: (PopularTopicsTopicsItem) -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within itmes, or the lookup throws IndexOutOfBoundsException.
        val item = itmes[index]
        // 點擊回呼依 onItemClick 與 item 記憶，兩者不變時沿用同一實例
        val onClick = remember(onItemClick, item) { { onItemClick(item) } }
        CategoryNewsItem(item, onClick)
    }
}
