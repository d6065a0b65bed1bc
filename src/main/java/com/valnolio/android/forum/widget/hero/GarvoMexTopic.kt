/*
 * Maps an API Topic to a widget topic, keeping its id, a non-null title and the first photo's
 * medium or original URL.
 */
package com.valnolio.android.forum.widget.hero

import com.valnolio.android.forum.bean.NewPhoto
import com.valnolio.android.forum.bean.Topic

/**
 * 從 API Topic 轉換為 Widget 專用 Topic
 */
fun Topic.toWidgetTopic(): GarvoMexTopic {
    val firstPhoto = photos?.items?.firstOrNull() as NewPhoto?
    return GarvoMexTopic(
        id,
        title ?: "",
        firstPhoto?.run { medium ?: original }
    )
}
