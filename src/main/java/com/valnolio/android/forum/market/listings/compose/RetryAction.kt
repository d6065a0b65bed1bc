/*
 * Wraps the view model's retry call as a no-argument function object for use as a callback.
 */
package com.valnolio.android.forum.market.listings.compose

import com.valnolio.android.forum.market.viewmodel.ListingsViewModel

/**
 * `() -> Unit` wrapper around [ListingsViewModel.retry].
 */
private class RetryAction(private val viewModel: ListingsViewModel) : () -> Unit {
    override fun invoke() = viewModel.retry()
}
