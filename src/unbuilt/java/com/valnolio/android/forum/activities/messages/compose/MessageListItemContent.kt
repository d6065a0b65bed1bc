/*
 * Draws one message-list row by index: the message at that position appears as a card, a click
 * goes to the caller's handler, and card actions go to the view model along with this folder.
 */
package com.valnolio.android.forum.activities.messages.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.valnolio.android.forum.activities.messages.viewmodel.MessagesListViewModel
import com.valnolio.android.forum.bean.MessageItem

class MessageListItemContent(
    private val items: List<MessageItem>,
    private val onItemClick: (MessageItem) -> Unit,
    private val viewModel: MessagesListViewModel,
    private val folder: String
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        MessageCard(
            item = item,
            onClick = { onItemClick(item) },
            onAction = { action ->
                when (action) {
                    // Both actions use the message captured for this row rather than looking it up
                    // by index again.
                    MessageAction.DELETE -> viewModel.deleteMessage(folder, item)
                    MessageAction.TOGGLE_READ -> viewModel.toggleReadStatus(folder, item)
                }
            }
        )
    }
}
