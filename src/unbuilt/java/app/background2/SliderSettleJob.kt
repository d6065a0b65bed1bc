/*
 * Settles a sheet by animating from its current anchor offset to the position of the target
 * anchor, using the given starting velocity and MotionSpec.
 */
package app.background2

import app.animation.MotionSpec
import app.animation.animate
import app.forum.lambdas.DraggableAnchors
import app.forum.lambdas.DraggableStateHolder
import kotlin.jvm.internal.Ref

class SliderSettleJob(
    private val owner: SheetController,
    private val initialVelocity: Float,
    private val controller: MotionSpec,
) {
    suspend operator fun invoke(draggableState: DraggableStateHolder, anchors: DraggableAnchors, targetValue: SheetValue) {
        var targetOffset = anchors.positionOf(targetValue)
        // A NaN target position skips the animation, so the call returns without moving anything.
        if (!targetOffset.isNaN()) {
            // Animate from the current offset, or from zero while no offset is set yet
            val previousOffset = Ref.FloatRef()
            previousOffset.element = if (owner.anchorState.offset.floatValue().isNaN()) 0f
            else owner.anchorState.offset.floatValue()
            animate(
                previousOffset.element,
                targetOffset,
                initialVelocity,
                controller,
                DragStepCallback(draggableState, previousOffset, 0),
            )
        }
    }
}
