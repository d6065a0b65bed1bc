/*
 * Provides one shared callback object that does nothing when invoked.
 */
package com.valnolio.android.forum.activities.friend.compose

internal object FriendNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
