/*
 * Maps a black-list row index to a content type, which is always null.
 */
package com.valnolio.android.forum.activities.friend.compose

import com.valnolio.android.forum.bean.User

internal class BlackListContentType(
    private val items: List<User>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
