/*
 * Sets up the messages list for the user and loads it from the start.
 */
package com.valnolio.android.forum.activities.member.compose

import com.valnolio.android.forum.activities.member.viewmodel.MemberFragmentViewModel

fun initMessagesViewModel(isSelf: Boolean, messagesViewModel: MemberFragmentViewModel, uid: Long) {
    // For any other user, the view model is left untouched.
    if (isSelf) {
        messagesViewModel.init(uid, "messages")
        messagesViewModel.loadData(reset = true, isPullToRefresh = false)
    }
}
