@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * Facade for the renamed static holder androidx.lifecycle.v0_2 (R8 merged the lifecycle top-level
 * helpers into it). Only the members the project's files call, each handing on to the real call:
 * i(viewModel) = viewModelScope, k(owner) { block } = owner.repeatOnLifecycle(STARTED) { block },
 * h(owner) = the owner's savedStateHandlesVM (the lazy value of SavedStateHandlesProvider).
 */
object v0_2 {
    /** The view model's viewModelScope (passed to launch by the Java callers). */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Runs block each time the owner's lifecycle reaches STARTED, cancelling it below STARTED. */
    @JvmStatic
    suspend fun k(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

    /** The owner's SavedStateHandlesVM (internal in lifecycle-viewmodel-savedstate, hence the suppress). */
    @JvmStatic
    fun h(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}
