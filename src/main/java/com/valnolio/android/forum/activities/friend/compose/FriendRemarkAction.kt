/*
 * Binds mode, user and index into a no-argument callback that later passes them to the
 * remark-editing handler.
 */
package com.valnolio.android.forum.activities.friend.compose

import com.valnolio.android.forum.bean.User

internal class FriendRemarkAction(
    private val onEditRemark: (String, User, Int) -> Unit,
    private val mode: String,
    private val user: User,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onEditRemark(mode, user, index)
    }
}
