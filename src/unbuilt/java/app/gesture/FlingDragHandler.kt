/*
 * Turns pointer movement into negated position samples on an unbounded channel, and on a fling
 * drains that queue into per-axis velocity trackers before reporting a velocity. shouldHandleEvent
 * queues each historical position and then the current one. dispatchFling feeds the final sample
 * and the drained backlog to the x and y trackers, runs a FlingAnimation through runTracking, and
 * passes the resulting velocity to flingCallback. The channel is the only state the two paths
 * share, so samples queued by events are consumed by the next fling.
 */
package app.gesture

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Velocity as FlingResult
import units.VelocityState

class FlingDragHandler(
    density: DragConfig,
    pointerScope: PointerScope,
    lastOffset: VelocityState,
) : GestureTracker(density, pointerScope, lastOffset) {

    var job: Job? = null

    /**
     * With an unlimited buffer, trySend does not fail for lack of space, so it fails only if the
     * channel is closed.
     */
    private val positionChannel: Channel<OffsetSample> = Channel(Channel.UNLIMITED)

    fun shouldHandleEvent(event: PointerEvent): Boolean {
        // With no pointer changes nothing is queued, and the answer falls back to isBusy.
        val firstChange = event.changes.firstOrNull() ?: return isBusy

        var sent = false
        val historicalChanges = firstChange.historical ?: emptyList()
        val hSize = historicalChanges.size
        for (i in 0 until hSize) {
            val recordedDelta = historicalChanges[i]
            // Positions are queued negated
            val offset = -recordedDelta.position
            // A sample is queued only if its adjusted offset gives a nonzero delta on the
            // configured axis.
            if (density.axisDelta(density.adjustOffset(offset)) != 0f) {
                // isSuccess is evaluated before `|| sent`, so every sample is still sent after an
                // earlier success, and sent stays true once any send succeeds.
                sent = positionChannel.trySend(
                    OffsetSample(offset, false, recordedDelta.uptimeMillis)
                ).isSuccess || sent
            }
        }

        // Events of type 12 are queued even without movement along the axis
        val currentOffset = -firstChange.position
        val alwaysQueue = event.type.hashCode() == 12
        if (density.axisDelta(density.adjustOffset(currentOffset)) != 0f || alwaysQueue) {
            sent = positionChannel.trySend(
                OffsetSample(
                    currentOffset, alwaysQueue,
                    firstChange.uptimeMillis
                )
            ).isSuccess || sent
        }

        // Reports the event as handled if any sample was queued or the tracker is already busy.
        return sent || isBusy
    }

    companion object {
        @JvmStatic
        suspend fun dispatchFling(sender: FlingDragHandler, density: DragConfig, finalSample: OffsetSample) {
            // The final sample reaches the trackers before the queued backlog.
            sender.velocityRecords.xTracker.addSample(finalSample.offset.x, finalSample.timeMillis)
            sender.velocityRecords.yTracker.addSample(finalSample.offset.y, finalSample.timeMillis)

            // Null when nothing was queued, in which case the fling uses finalSample alone.
            val unsentPackets = collectAndCombine(sender.positionChannel)
            // The sample is held in a Ref so that FlingAnimation receives the combined sample
            // through the same holder.
            val combinedRef = Ref.ObjectRef<OffsetSample>()
            combinedRef.element = finalSample
            if (unsentPackets != null) {
                sender.velocityRecords.xTracker.addSample(unsentPackets.offset.x, unsentPackets.timeMillis)
                sender.velocityRecords.yTracker.addSample(unsentPackets.offset.y, unsentPackets.timeMillis)
                combinedRef.element = combinedRef.element.combine(unsentPackets)
            }
            val flingAnimation = FlingAnimation(sender, density, combinedRef)
            sender.runTracking(flingAnimation)
            // Velocity is read only after runTracking returns.
            val finalVelocity = FlingResult(
                sender.velocityRecords.xTracker.velocity(Float.MAX_VALUE),
                sender.velocityRecords.yTracker.velocity(Float.MAX_VALUE)
            )
            sender.flingCallback(finalVelocity)
        }

        // Drains everything queued in the channel without suspending and combines it into one sample
        @JvmStatic
        fun collectAndCombine(channel: Channel<OffsetSample>): OffsetSample? {
            val receiveNext: () -> OffsetSample? = { channel.tryReceive().getOrNull() }
            var combined: OffsetSample? = null
            // Yields queued samples until tryReceive returns nothing, so draining never suspends.
            val pending = iterator {
                while (true) yield(receiveNext() ?: break)
            }
            while (pending.hasNext()) {
                var sample = pending.next()
                // Folds left: queued A, B, C become A.combine(B).combine(C), and an empty channel
                // returns null.
                if (combined != null) {
                    sample = combined.combine(sample)
                }
                combined = sample
            }
            return combined
        }
    }
}
