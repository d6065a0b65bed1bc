package graphics

import androidx.compose.ui.graphics.Color

/**
 * Facade for the renamed Compose static holder graphics.Colors (androidx.compose.ui.graphics.Color):
 * withAlpha(alpha, color) = color.copy(alpha = alpha); TRANSPARENT, WHITE and BLACK = Color.Transparent,
 * Color.White and Color.Black; colours as Color's packed long.
 */
object Colors {
    @JvmField
    val TRANSPARENT: Long = Color.Transparent.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
