/*
 * Moves an elevation value toward targetDp, doing nothing when that is already the target and
 * snapping when animated is false. Otherwise it infers which interaction produced the current
 * target by matching it against the owner's elevation levels and passes that interaction to
 * animateElevation as the starting point. Mode 0 reads levels from a PageSelectorContent and
 * checks pressed, hovered and focused; every other mode reads ElevationLevels and also checks
 * dragged.
 */
package app.background2

import app.animation.StateOwner
import app.forum.lambdas.animateElevation
import app.interaction.DragStart
import app.interaction.FocusGained
import app.interaction.HoverEnter
import app.interaction.InteractionEvent
import app.interaction.PressStart
import androidx.compose.ui.unit.Dp as DpValue
import kotlinx.coroutines.CoroutineScope

class TransitionJob(
    private val animatable: StateOwner,
    private val targetDp: Float,
    private val animated: Boolean,
    private val owner: Any,
    private val animationSpec: InteractionEvent?,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val levels = owner as PageSelectorContent
                val targetDp1 = targetDp
                // Comparing against the target state, not the animated value, means a repeat call
                // with the same target leaves a running animation alone.
                if (!DpValue.areEqual((animatable.targetState.value as DpValue).value, targetDp1)) {
                    if (!animated) {
                        animatable.snapTo(DpValue(targetDp1))
                        return
                    }
                    val v: Float = (animatable.targetState.value as DpValue).value
                    // The interaction that led to the current target decides the starting spec
                    val lastInteraction: InteractionEvent? = when {
                        // Checks run in order, so equal levels resolve to the first match: with
                        // pressed 6, hovered 4 and focused 4, a current target of 4 counts as a
                        // hover, and a target matching no level, such as 0, gives null.
                        DpValue.areEqual(v, levels.pressedElevation) ->
                            PressStart(0L)
                        DpValue.areEqual(v, levels.hoveredElevation) ->
                            HoverEnter()
                        DpValue.areEqual(v, levels.focusedElevation) ->
                            FocusGained()
                        else ->
                            null
                    }
                    animateElevation(animatable, targetDp1, lastInteraction, animationSpec)
                }
            }
            else -> {
                val levels = owner as ElevationLevels
                val targetDp2 = targetDp
                if (!DpValue.areEqual((animatable.targetState.value as DpValue).value, targetDp2)) {
                    if (!animated) {
                        animatable.snapTo(DpValue(targetDp2))
                        return
                    }
                    val v: Float = (animatable.targetState.value as DpValue).value
                    val lastInteraction: InteractionEvent? = when {
                        DpValue.areEqual(v, levels.pressedElevation) -> PressStart(0L)
                        DpValue.areEqual(v, levels.hoveredElevation) -> HoverEnter()
                        DpValue.areEqual(v, levels.focusedElevation) -> FocusGained()
                        // Dragged is checked last, so it wins only when its level differs from
                        // pressed, hovered and focused.
                        DpValue.areEqual(v, levels.draggedElevation) -> DragStart()
                        else -> null
                    }
                    animateElevation(animatable, targetDp2, lastInteraction, animationSpec)
                }
            }
        }
    }
}
