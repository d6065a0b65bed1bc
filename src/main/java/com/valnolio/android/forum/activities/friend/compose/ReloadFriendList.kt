/*
 * Reloads one friend list: mode "following" loads followings, and any other mode, including empty,
 * loads followers.
 */
package com.valnolio.android.forum.activities.friend.compose

import com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel

internal suspend fun reloadFriendList(mode: String, viewModel: FriendViewModel) {
    if (mode == "following") {
        viewModel.loadFollowing(false)
    } else {
        viewModel.loadFollowers(false)
    }
}
