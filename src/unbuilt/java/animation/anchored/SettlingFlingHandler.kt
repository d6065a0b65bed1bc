/*
 * Settles a fling by animating a scroll under a DurationScale in the coroutine context and
 * reporting progress through a listener. settle goes through settleAt, which calls
 * animateToPosition and reduces its SettleResult to one float. The companion's flingTo picks a
 * decay or a spring approach for a given offset. equals and hashCode cover only the three
 * constructor properties.
 */
package animation.anchored

import app.notification.NotificationParams
import app.version.Delegate
import kotlinx.coroutines.withContext
import layout.VelocityBuffer
import motion.AnimationCore
import motion.DecaySpec
import motion.MotionSpec
import motion.MotionState
import animation.anchored.AnimateToPositionState
import scroll.DurationScale
import scroll.DurationScales
import scroll.FlingCallbacks
import scroll.FlingHandler
import scroll.FlingScope
import androidx.compose.foundation.gestures.ScrollScope as ScrollHandle

/**
 * A [FlingHandler] that settles a fling with either [flingSpec] or [animationSpec].
 */
class SettlingFlingHandler(
    val context: VelocityBuffer,
    val flingSpec: DecaySpec,
    val animationSpec: MotionSpec
) : FlingHandler {

    /**
     * Added to the coroutine context of every animateToPosition call; not part of equals or
     * hashCode.
     */
    val motionScale: DurationScale = DurationScales.DEFAULT

    override suspend fun settle(scope: FlingScope, velocity: Float): Float {
        return settleAt(scope, velocity, FlingCallbacks.NONE)
    }

    suspend fun animateToPosition(
        scope: ScrollHandle,
        velocity: Float,
        onUpdate: Function1<Float?, Unit?>,
    ): SettleResult {
        // The AnimateToPositionState is the block that withContext runs, and its result is cast to
        // SettleResult.
        val result = withContext(motionScale, AnimateToPositionState(this, velocity, onUpdate, scope, null)) as SettleResult
        // Once the animation is done, the listener gets a final update of 0.
        onUpdate.invoke(0f)
        return result
    }

    suspend fun settleAt(scope: ScrollHandle, velocity: Float, onUpdate: Function1<Float?, Unit?>): Float {
        val result = animateToPosition(scope, velocity, onUpdate)
        // A zero remaining offset yields 0; any other offset yields the settled state's value.
        val settledValue = if (result.offset.toFloat() != 0f) (result.state.value as Number).toFloat() else 0f
        return settledValue
    }

    companion object {
        /**
         * Animates [scope] by [offset] starting at [velocity], using [flingSpec] when its decay target
         * reaches at least [offset] and [animationSpec] otherwise, and returns the resulting state.
         */
        @JvmStatic
        suspend fun flingTo(
            behavior: SettlingFlingHandler,
            scope: ScrollHandle,
            offset: Float,
            velocity: Float,
            listener: OffsetUpdateListener,
        ): MotionState {
            // When the offset or the velocity is zero there is nothing to animate, so a new state
            // is built directly.
            if (Math.abs(offset) == 0.0f || Math.abs(velocity) == 0.0f) {
                return AnimationCore.newState(offset, velocity, 28)
            }
            // Example: if the decay spec would carry this velocity 300 far and the offset is 200,
            // the decay approach is used; for an offset of 500 the animation spec is used.
            val approach = (
                if (Math.abs(AnimationCore.targetOffset(behavior.flingSpec, velocity)) >= Math.abs(
                        offset
                    )
                ) Delegate(behavior.flingSpec)
                else NotificationParams(
                    4,
                    behavior.animationSpec
                )
                )
            return (approach.animateSpring(scope, offset, velocity, listener) as SettleResult).state
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SettlingFlingHandler) return false
        return (other.animationSpec == animationSpec && other.flingSpec == flingSpec && other.context == context)
    }

    /**
     * Combines the same three properties that equals compares, using a multiplier of 31.
     */
    override fun hashCode(): Int = (((animationSpec.hashCode() * 31) + flingSpec.hashCode()) * 31) + context.hashCode()
}
