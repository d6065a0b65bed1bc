/*
 * Suspends while the view model loads data, with both flags false.
 */
package com.valnolio.android.forum.activities.search.compose

import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel

internal suspend fun loadSearchData(viewModel: SearchViewModel) {
    viewModel.loadData(false, false)
}
