/*
 * Points the member view model at the user's "topics" list, then starts a reset,
 * non-pull-to-refresh load.
 */
package com.valnolio.android.forum.activities.member.compose

import com.valnolio.android.forum.activities.member.viewmodel.MemberFragmentViewModel

fun initTopicsViewModel(topicsViewModel: MemberFragmentViewModel, uid: Long) {
    topicsViewModel.init(uid, "topics")
    topicsViewModel.loadData(reset = true, isPullToRefresh = false)
}
