/*
 * Runs one zoom animation step on a ZoomState, chosen by mode: snapping or decaying the X or Y
 * offset animatable, or otherwise toggling scale with a spring. Modes 0 and 2 read the high half
 * of amount, and modes 1 and 3 read the low half.
 */
package app.zoom

import d00.b0_2
import androidx.compose.animation.core.spring

class AnimateValueRunner(
    private val mode: Int,
    private val host: ZoomState,
    private val amount: Long
) {

    /**
     * Suspends until the chosen animation finishes. For example, amount 0x3F800000_40000000 gives
     * X 1.0 and Y 2.0.
     */
    suspend fun run() {

        when (mode) {

            // amount packs two float bit patterns: X in the high 32 bits, Y in the low 32.
            0 -> {
                (host.offsetXAnimation as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>).snapTo(
                    Float.fromBits((amount shr 32).toInt())
                )
            }

            1 -> {
                (host.offsetYAnimation as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>).snapTo(
                    Float.fromBits((amount and 0xffffffffL).toInt())
                )
            }

            // The unpacked value is the initial velocity for the decay. If host.spec is not a
            // DecayAnimationSpec, the cast throws.
            2 -> {
                val spec = host.spec
                (host.offsetXAnimation as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>).animateDecay(Float.fromBits((amount shr 32).toInt()), spec as androidx.compose.animation.core.DecayAnimationSpec<Float>)
            }

            3 -> {
                val spec = host.spec
                (host.offsetYAnimation as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>).animateDecay(Float.fromBits((amount and 0xffffffffL).toInt()), spec as androidx.compose.animation.core.DecayAnimationSpec<Float>)
            }

            else -> {

                val spec = spring<Float>()

                // Toggles the zoom: at scale 1.0 go to 2.5, otherwise back to 1.0.
                val scale =
                    if (host.getScale() == 1.0f)
                        // The comparison is exact, so a scale of 1.0001 returns to 1.0.
                        2.5f
                    else
                        1.0f

                // coroutineScope returns only after ZoomSizeLambda and any coroutines it launches
                // complete.
                kotlinx.coroutines.coroutineScope(
                    ZoomSizeLambda(scale, host, amount, spec, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
                )
            }
        }
    }
}
