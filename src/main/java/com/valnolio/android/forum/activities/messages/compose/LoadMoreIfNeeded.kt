/*
 * Asks the view model to load more messages for the folder, but only while the given state reads
 * true.
 */
package com.valnolio.android.forum.activities.messages.compose

import androidx.compose.runtime.State
import com.valnolio.android.forum.activities.messages.viewmodel.MessagesListViewModel

internal fun loadMoreIfNeeded(
    viewModel: MessagesListViewModel,
    folder: String,
    shouldLoadMore: State<Boolean>
) {
    if (shouldLoadMore.value) {
        viewModel.loadMore(folder)
    }
}
