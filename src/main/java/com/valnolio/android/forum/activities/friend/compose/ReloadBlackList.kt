/*
 * Reloads the black list by calling the view model's loadData with false.
 */
package com.valnolio.android.forum.activities.friend.compose

import com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel

internal suspend fun reloadBlackList(viewModel: BlackViewModel) {
    viewModel.loadData(false)
}
