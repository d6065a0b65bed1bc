/*
 * Gives every item the same null content type, so no item is set apart from another.
 */
package com.valnolio.android.forum.activities.topiclist.compose

/**
 * 預設 contentType lambda，固定回傳 null。
 */
internal object DefaultContentType : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }
}
