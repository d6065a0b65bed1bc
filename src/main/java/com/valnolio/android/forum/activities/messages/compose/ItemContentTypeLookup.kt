/*
 * Turns a per-message content-type function into a lookup by list position.
 */
package com.valnolio.android.forum.activities.messages.compose

import com.valnolio.android.forum.bean.MessageItem

class ItemContentTypeLookup(
    private val contentType: (MessageItem) -> Any?,
    private val items: List<MessageItem>
) : (Int) -> Any? {
    /**
     * An index outside the bounds of items throws.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
