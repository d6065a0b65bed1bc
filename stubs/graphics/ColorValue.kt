@file:JvmName("ColorValue")

package graphics

import androidx.compose.ui.graphics.Color

/*
 * Facade for the renamed Compose static holder graphics.ColorValue (androidx.compose.ui.graphics Color
 * statics): withAlpha(alpha, color) = color.copy(alpha = alpha); the Color.Companion constants White
 * (white), Black (SHADOW_BASE, the base of the shadow strip) and Transparent (FADE_END, where that strip
 * fades to), each as Color's packed long.
 */

@JvmName("withAlpha")
fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

@JvmField
val white: Long = Color.White.value.toLong()

@JvmField
val SHADOW_BASE: Long = Color.Black.value.toLong()

@JvmField
val FADE_END: Long = Color.Transparent.value.toLong()
