/*
 * A no-argument callback, private to this file, that passes the captured leaderboard item's id to
 * onMemberClick each time it is invoked.
 */
package com.valnolio.android.forum.activities.home.compose

import com.valnolio.android.forum.bean.LeaderboardItem

private class LeaderboardMemberClick(
    private val onMemberClick: (Long) -> Unit,
    private val item: LeaderboardItem,
) : () -> Unit {
    override fun invoke() {
        onMemberClick(item.id)
    }
}
