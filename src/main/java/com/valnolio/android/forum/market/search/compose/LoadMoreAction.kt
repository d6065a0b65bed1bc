/*
 * Wraps SearchViewModel.loadMore as a no-argument function object, usable wherever a Unit callback
 * is expected.
 */
package com.valnolio.android.forum.market.search.compose

import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel

internal class LoadMoreAction(
    private val viewModel: SearchViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadMore()
    }
}
