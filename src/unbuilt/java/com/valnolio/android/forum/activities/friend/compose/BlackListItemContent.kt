/*
 * Renders one black-list row in a lazy list: the user at the index is shown with unblock and edit
 * actions, followed by a thin divider.
 */
package com.valnolio.android.forum.activities.friend.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.User
import com.valnolio.android.forum.compose.common.colorAttribute

internal class BlackListItemContent(
    private val items: List<User>,
    private val onUnblockConfirm: (User, Int) -> Unit,
    private val onEditRemark: (User, Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val user = items[index]
        // Each click lambda captures this row's user and index, so the callbacks learn which row
        // was tapped.
        BlackItem(
            user = user,
            onUnblockClick = {
                onUnblockConfirm(user, index)
            },
            onEditClick = {
                onEditRemark(user, index)
            }
        )
        // Half-dp divider coloured from the theme's line_color attribute.
        HorizontalDivider(thickness = .5.dp, color = colorAttribute(R.attr.line_color))
    }
}
