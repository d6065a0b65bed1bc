/*
 * Binds mode, user and index into a no-argument callback that later passes them to the
 * delete-confirm handler.
 */
package com.valnolio.android.forum.activities.friend.compose

import com.valnolio.android.forum.bean.User

internal class FriendDeleteAction(
    private val onDeleteConfirm: (String, User, Int) -> Unit,
    private val mode: String,
    private val user: User,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onDeleteConfirm(mode, user, index)
    }
}
