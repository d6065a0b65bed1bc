@file:JvmName("AnimatedColorsCompose")

package animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Kotlin half of the facade animation.AnimatedColors: animateColorAsState(targetValue, animationSpec) (JVM
 * `animateColorAsState-euL9pac`), named so Java can call it with the Color as a long.
 */
@Composable
@JvmName("animateColor")
fun animateColor(targetValue: Color, animationSpec: AnimationSpec<Color>): State<Color> =
    animateColorAsState(targetValue, animationSpec)
