/*
 * Points the activity view model at the user, then starts a reset, non-pull-to-refresh load.
 */
package com.valnolio.android.forum.activities.member.compose

import com.valnolio.android.forum.activities.member.viewmodel.UserActivityFragmentViewModel

fun initActivityViewModel(activityViewModel: UserActivityFragmentViewModel, uid: Long) {
    activityViewModel.init(uid)
    activityViewModel.loadData(reset = true, isPullToRefresh = false)
}
