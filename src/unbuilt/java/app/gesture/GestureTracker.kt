/*
 * Abstract base for gesture handlers that keeps the drag configuration, a suspending fling
 * callback, the last offset and a velocity buffer, and sets isBusy only while a tracking block and
 * every coroutine it launches are running; consumeAll marks all pointer changes of an event as
 * consumed.
 */
package app.gesture

import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.input.pointer.PointerEvent
import tracking.VelocityBuffer
import androidx.compose.ui.unit.Velocity as FlingResult
import units.VelocityState

abstract class GestureTracker(
    protected val density: DragConfig,
    protected val flingCallback: suspend (FlingResult) -> Unit,

    protected var lastOffset: VelocityState
) {
    protected var isBusy: Boolean = false

    protected val velocityRecords = VelocityBuffer(5)
    /**
     * coroutineScope waits for every coroutine started by block before isBusy is cleared.
     */
    protected suspend fun runTracking(block: suspend GestureTracker.() -> Unit) {
        isBusy = true
        try {
            coroutineScope { this@GestureTracker.block() }
        } finally {
            // Runs in finally, so isBusy is cleared even when the block throws or is cancelled.
            isBusy = false
        }
    }

    companion object {
        @JvmStatic
        fun consumeAll(event: PointerEvent) {
            val changes = event.changes
            for (i in 0 until changes.size) {
                changes[i].consume()
            }
        }
    }
}
