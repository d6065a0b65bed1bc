package g2

import androidx.compose.ui.graphics.Color

/**
 * Facade for the renamed Compose static holder g2.AppTheme (the cleaner's name for g2.u_2 in its files,
 * androidx.compose.ui.graphics.Color statics): b = Color.Black; b(alpha, color) and withAlpha(alpha, color)
 * = color.copy(alpha = alpha); colours as Color's packed long. surfaceColor = Color.White (the content colour
 * its caller gives a filled button over the caller's surface colour).
 */
object AppTheme {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmStatic
    @JvmName("b")
    fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmField
    val surfaceColor: Long = Color.White.value.toLong()
}
