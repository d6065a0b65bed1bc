/*
 * Maps a list position to its message's key using the given key function.
 */
package com.valnolio.android.forum.activities.messages.compose

import com.valnolio.android.forum.bean.MessageItem

class ItemKeyLookup(
    private val key: (MessageItem) -> Any,
    private val items: List<MessageItem>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
