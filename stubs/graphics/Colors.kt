package graphics

import androidx.compose.ui.graphics.Color

/**
 * Facade for the renamed Compose static holder graphics.Colors (androidx.compose.ui.graphics.Color):
 * withAlpha(alpha, color) = color.copy(alpha = alpha); TRANSPARENT and WHITE = Color.Transparent and
 * Color.White; colours as Color's packed long.
 */
object Colors {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
