/*
 * Gives each friend-list row's key by handing its index and user to the supplied function.
 */
package com.valnolio.android.forum.activities.friend.compose

import com.valnolio.android.forum.bean.User

internal class FriendListItemKey(
    private val key: (Int, User) -> Any,
    private val items: List<User>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
