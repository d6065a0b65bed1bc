@file:JvmName("x_2")

package w

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut

/*
 * Facade for the renamed Compose static holder w.x_2 (androidx.compose.animation.EnterExitTransitionKt;
 * w = androidx.compose.animation). The mask arguments are the callers' $default bits (bit 1 = animationSpec).
 */

/** fadeIn(animationSpec) (`fadeIn$default(spec, initialAlpha, mask)` with initialAlpha, always default, dropped). */
fun c(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
    if (mask and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec)

/** fadeOut(animationSpec) (`fadeOut$default(spec, targetAlpha, mask)` with targetAlpha, always default, dropped). */
fun d(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
    if (mask and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec)

/** AnimatedVisibility's default enter, fadeIn() + expandIn(), which R8 moved to the caller with the $default. */
fun b(): EnterTransition = fadeIn() + expandIn()

/** AnimatedVisibility's default exit, fadeOut() + shrinkOut(), which R8 moved to the caller with the $default. */
fun f(): ExitTransition = fadeOut() + shrinkOut()
