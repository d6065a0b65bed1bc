/*
 * Converts one popular-topic bean into a widget item, preferring fields of the nested topic and
 * falling back to the item's own fields when the nested topic or that field is null.
 */
package com.valnolio.android.forum.widget.common.list

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.UtilTools

internal object TopicListWidgetMapper {

    fun fromPopularTopic(item: PopularTopicsTopicsItem): TopicListWidgetItem? {
        val topic = item.topic
        val id = UtilTools.getLong(topic?.id ?: item.id, 0L)
        // A 0 or negative id makes the result null, so mapNotNull callers skip the item.
        if (id <= 0L) return null
        // A null or blank title becomes a fixed placeholder.
        val title = (topic?.title ?: item.title).orEmpty().trim().ifEmpty { "（無標題）" }
        val category = topic?.category ?: item.category
        return TopicListWidgetItem(
            id,
            category?.id ?: "0",
            title,
            category?.name.orEmpty(),
            topic?.updatedAt ?: item.updatedAt,
            topic?.replyCount ?: item.replyCount
        )
    }
}
