/*
 * Runs decay or target animations of a MotionState and scrolls a ScrollScope along with them,
 * returning how much offset is left. fling and flingWithBounds each pass AnimationCore a
 * FlingWithBoundsContinuation that holds the scope, the listener and a shared FloatRef. When the
 * animation ends, each subtracts that ref's value from an offset to build the SettleResult.
 */
package animation.anchored

import kotlinx.coroutines.CancellationException
import motion.AnimationCore
import motion.DecaySpec
import motion.MotionScope
import motion.MotionSpec
import motion.MotionState
import androidx.compose.foundation.gestures.ScrollScope as ScrollHandle
import kotlin.jvm.internal.Ref

const val DEFAULT_STIFFNESS = 400f


/**
 * Runs a decay animation of [state] with [t] and returns the part of [initialOffset] that is left
 * together with [state].
 */
suspend fun ScrollHandle.fling(
    initialOffset: Float,
    state: MotionState,
    t: DecaySpec,
    lambda: Function1<Float?, Unit?>,
): SettleResult {
    // Shared with the continuation; the remaining offset is derived from whatever it holds once
    // the decay finishes.
    val consumed = Ref.FloatRef()
    val isInitialValueNonZero = (state.value as Number).toFloat() != 0f
    AnimationCore.animateDecay(
        state, t, isInitialValueNonZero, FlingWithBoundsContinuation(
            initialOffset,
            consumed,
            this,
            lambda,
            0
        )
    )
    return SettleResult(
        initialOffset - consumed.element,
        state
    )
}

/** Returns 0 for a zero [notifierMetadata], [notifierMetadata] when [value] passes it, else [value]. */
fun clampToBound(value: Float, notifierMetadata: Float): Float {
    if (notifierMetadata == 0f)
        return 0f
    else
        if (if (notifierMetadata > 0f) value > notifierMetadata else value < notifierMetadata)
            return notifierMetadata
    return value
}

/** Scrolls by [delta] and stops the animation when the scroll is cancelled or falls short. */
fun MotionScope.runAnimationStep(scope: ScrollHandle, lambda: Function1<Float?, Unit?>, delta: Float) {
    // A cancelled scroll counts as nothing consumed and stops the animation; the exception is
    // caught and not rethrown.
    val consumed: Float = try {
        scope.scrollBy(delta)
    } catch (ex: CancellationException) {
        cancelAnimation()
        0.0f
    }
    lambda.invoke(consumed)
    // A gap over half a unit stops the animation: with delta 10, consuming 4 stops it, while
    // consuming 9.8 keeps it running.
    if (Math.abs(delta - consumed) > 0.5f) {
        cancelAnimation()
    }
}


suspend fun ScrollHandle.flingWithBounds(
    targetOffset: Float,
    offset: Float,
    notifierMetadata: MotionState,
    animationSpec: MotionSpec,
    lambda: Function1<Float?, Unit?>,
): SettleResult {
    val consumed = Ref.FloatRef()
    val lastValue = (notifierMetadata.value as Number).toFloat()
    val status = (notifierMetadata.value as Number).toFloat() != 0f
    AnimationCore.animateTo(
        notifierMetadata, targetOffset, animationSpec, status, FlingWithBoundsContinuation(
            offset,
            consumed,
            this,
            lambda,
            1
        )
    )
    // The final value is limited by the value the state held before animating, following
    // clampToBound's sign rules.
    val clampedBound = clampToBound((notifierMetadata.value as Number).toFloat(), lastValue)
    val remaining = targetOffset - consumed.element
    // The returned state is a copy built by AnimationCore.copyState from the clamped value, not
    // the animated state itself.
    val settledState = AnimationCore.copyState(
        notifierMetadata, 0.0f, clampedBound, 29
    )
    return SettleResult(remaining, settledState)
}
