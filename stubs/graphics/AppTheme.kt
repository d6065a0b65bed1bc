package graphics

import androidx.compose.ui.graphics.Color

/**
 * Facade for the renamed Compose static holder graphics.AppTheme (androidx.compose.ui.graphics.Color
 * companion and value-class statics): withAlpha/copyAlpha(alpha, color) = color.copy(alpha = alpha);
 * colorEquals(a, b) = Color equality; sameLong(a, b) = a == b of the packed values; colorToString(c) =
 * Color.toString; BLACK, WHITE, Unspecified/UNSPECIFIED = Color.Black, Color.White, Color.Unspecified.
 * defaultColor, iconFill, onSurface = Color.Black (the fill of the material icons the files build from paths).
 * Colours as Color's packed long. Its other constants (theme colours under cleaner names) are not known.
 */
object AppTheme {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmField
    val WHITE: Long = Color.White.value.toLong()

    @JvmField
    val defaultColor: Long = Color.Black.value.toLong()

    @JvmField
    val iconFill: Long = Color.Black.value.toLong()

    @JvmField
    val onSurface: Long = Color.Black.value.toLong()

    @JvmField
    val Unspecified: Long = Color.Unspecified.value.toLong()

    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("copyAlpha")
    fun copyAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("colorEquals")
    fun colorEquals(first: Color, second: Color): Boolean = first == second

    @JvmStatic
    fun sameLong(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    @JvmName("colorToString")
    fun colorToString(color: Color): String = color.toString()

    /** The packed value of a boxed Color (the .value NullableLongMapper's colour Saver reads). */
    @JvmStatic
    fun value(boxed: Any): Long = (boxed as Color).value.toLong()
}
