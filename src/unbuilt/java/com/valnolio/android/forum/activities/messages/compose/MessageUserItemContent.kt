/*
 * Renders one user row of a lazy list and links its two clicks to activity launches. A user click
 * opens MemberActivity with the user's id. The send click opens MessageEditorActivity with the
 * recipient's name and id and the view model's subject and text.
 */
package com.valnolio.android.forum.activities.messages.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.valnolio.android.forum.activities.editor.MessageEditorActivity
import com.valnolio.android.forum.activities.member.MemberActivity
import com.valnolio.android.forum.activities.messages.viewmodel.MessageUsersViewModel
import com.valnolio.android.forum.bean.User

class MessageUserItemContent(
    private val items: List<Any>,
    private val dividerColor: Color,
    private val contentColor: Color,
    private val context: Context,
    private val viewModel: MessageUsersViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the item at this index is not a User.
        val user = items[index] as User
        // Each handler is remembered against the values it captures and is rebuilt only when one
        // of them changes.
        UserItem(
            dividerColor = dividerColor,
            contentColor = contentColor,
            user = user,
            onUserClick = remember(context, user) {
                {
                    val intent = Intent(context, MemberActivity::class.java)
                    intent.putExtra("uid", user.id)
                    context.startActivity(intent)
                }
            },
            onSendClick = remember(context, user, viewModel) {
                {
                    val intent = Intent(context, MessageEditorActivity::class.java)
                    // If an editor is already in the task, the activities above it are closed and
                    // that editor gets this intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("user_name", user.username)
                    intent.putExtra("user_id", user.id)
                    // Subject and text are read when the click happens, not when the row is
                    // composed.
                    intent.putExtra("title", viewModel.subject)
                    intent.putExtra("text", viewModel.text)
                    context.startActivity(intent)
                }
            }
        )
    }
}
