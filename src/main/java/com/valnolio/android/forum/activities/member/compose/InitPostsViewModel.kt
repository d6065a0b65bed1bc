/*
 * Points the member view model at the user's "posts" list, then starts a reset,
 * non-pull-to-refresh load.
 */
package com.valnolio.android.forum.activities.member.compose

import com.valnolio.android.forum.activities.member.viewmodel.MemberFragmentViewModel

fun initPostsViewModel(postsViewModel: MemberFragmentViewModel, uid: Long) {
    postsViewModel.init(uid, "posts")
    postsViewModel.loadData(reset = true, isPullToRefresh = false)
}
