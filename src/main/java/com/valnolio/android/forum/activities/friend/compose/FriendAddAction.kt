/*
 * Packages one add-friend request as a no-argument callback; invoking it forwards mode, user and
 * index to the view model's addFriend.
 */
package com.valnolio.android.forum.activities.friend.compose

import com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel
import com.valnolio.android.forum.bean.User

internal class FriendAddAction(
    private val viewModel: FriendViewModel,
    private val mode: String,
    private val user: User,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.addFriend(mode, user, index)
    }
}
