/*
 * Holds one message tab's mutable paging state: loaded items, a page counter starting at 1, and
 * loading flags.
 */
package com.valnolio.android.forum.activities.messages.viewmodel

import com.valnolio.android.forum.bean.MessageItem

/**
 * copy() is shallow, so copies share the same items list.
 */
internal data class TabInternalState(
    val items: MutableList<MessageItem> = mutableListOf(),
    var page: Int = 1,
    var hasMore: Boolean = true,
    var isLoading: Boolean = false
)
