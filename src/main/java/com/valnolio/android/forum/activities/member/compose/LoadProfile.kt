/*
 * Passes the user id on to the profile view model's own load.
 */
package com.valnolio.android.forum.activities.member.compose

import com.valnolio.android.forum.activities.member.viewmodel.MemberProfileViewModel

fun loadProfile(
    viewModel: MemberProfileViewModel,
    uid: Long
) {
    viewModel.loadProfile(uid)
}
