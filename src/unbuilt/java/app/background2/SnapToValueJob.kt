/*
 * Bundles a fixed Dp target and a spec source into a suspend call that ends only when the state
 * owner's animateTo call returns.
 */
package app.background2

import app.animation.StateOwner
import androidx.compose.ui.unit.Dp as DpValue
import kotlinx.coroutines.CoroutineScope

/**
 * Both modes animate to targetValue as Dp with owner's spec and return Unit.
 */
class SnapToValueJob(
    private val animatable: StateOwner,
    private val targetValue: Float,
    private val owner: SpecHolder,
    private val mode: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0 -> {
                val x = DpValue(targetValue)
                // The spec is read from owner on each call, not captured at construction.
                animatable.animateTo(x, owner.animationSpec)
                Unit
            }
            else -> {
                // Every mode other than 0, negative ones included, takes this branch.
                animatable.animateTo(DpValue(targetValue), owner.animationSpec)
                Unit
            }
        }
    }
}
