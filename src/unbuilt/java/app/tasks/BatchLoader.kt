/*
 * Collects dataSource.events into a collector chosen by caseIndex; every collector gets the same
 * request.
 */
package app.tasks

import actions.StateCollector
import androidx.room.ListStateCollector
import state.StateHolder

class BatchLoader(private val caseIndex: Int, private val dataSource: SettingsStore, private val request: StateHolder) {
    /**
     * Any index other than 0, 1 or 2, negatives included, falls to the StateCollector built with
     * 3.
     */
    suspend fun load() = when (caseIndex) {
        0 -> {
            val batchItems = mutableListOf<Any>()
            val callback = ListStateCollector(1, batchItems, request)
            dataSource.events.collect(callback)
        }

        1 -> dataSource.events.collect(StateCollector(request, 1))
        2 -> dataSource.events.collect(StateCollector(request, 2))
        else -> dataSource.events.collect(StateCollector(request, 3))
    }
}
