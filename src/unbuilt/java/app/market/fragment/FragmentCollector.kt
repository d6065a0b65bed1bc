/*
 * Collects events from the fragment's view model flow and runs each one against the fragment;
 * collectWhenStarted wraps this with the view lifecycle owner.
 */
package app.market.fragment

import androidx.lifecycle.v0_2

class FragmentCollector(
    private val fragment: MarketStatusFragment
) {

    suspend fun collectEvents() {
        fragment.viewModel.eventFlow.a.collect {
            it.execute(fragment)
        }
    }

    suspend fun collectWhenStarted() {
        v0_2.k(fragment.viewLifecycleOwner) {
            collectEvents()
        }
    }
}
