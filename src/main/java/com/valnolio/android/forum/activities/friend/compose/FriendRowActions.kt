package com.valnolio.android.forum.activities.friend.compose

import com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel
import com.valnolio.android.forum.bean.User

// Gap of the project's own (no first-commit file holds these): the row actions FriendListItemContent
// remembers, written from that caller and from FriendScreen's own FriendItem row, whose add click is
// viewModel.addFriend(mode, user, index), delete click onDeleteConfirm(mode, user, index) and edit
// click onEditRemark(mode, user, index).

/** Add click of a friend row: hands the row to the view model's addFriend. */
fun openUserRemark(viewModel: FriendViewModel, friendMode: String, user: User, position: Int) {
    // Adds the friend at once, with no confirmation step. The row position goes through unchanged
    // so the view model can update that row.
    viewModel.addFriend(friendMode, user, position)
}

/** Delete click of a friend row: asks the screen to confirm the removal. */
fun deleteUserConfirm(onDeleteConfirm: (String, User, Int) -> Unit, friendMode: String, user: User, position: Int) {
    // Only forwards the click. The removal itself happens in onDeleteConfirm.
    onDeleteConfirm(friendMode, user, position)
}

/** Edit click of a friend row: opens the screen's remark editor. */
fun editUserRemark(onEditRemark: (String, User, Int) -> Unit, friendMode: String, user: User, position: Int) {
    // Passes mode, user and position on unchanged.
    onEditRemark(friendMode, user, position)
}
