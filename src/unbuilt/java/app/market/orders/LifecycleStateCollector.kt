package app.market.orders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.action.ActivityEffectHandler

/**
 * Kind 0 collects the view model's events.
 * Kind 1 runs kind 0 through the fragment's view lifecycle owner.
 */
class LifecycleStateCollector(
    private val fragment: OrdersFragment,
    private val kind: Int,
) {

    suspend fun run() {
        if (kind == 0) {
            val vm = fragment.viewModel
            vm.events.collect(ActivityEffectHandler(2, fragment))
        } else {
            // The kind 0 collector runs only while the view is at least STARTED. It is cancelled
            // below that state and started again when the view returns to it.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LifecycleStateCollector(fragment, 0).run()
            }
        }
    }
}
