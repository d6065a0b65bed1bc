package graphics

import androidx.compose.ui.graphics.Color

/**
 * Facade for the renamed Compose static holder graphics.AppTheme (androidx.compose.ui.graphics.Color
 * companion and value-class statics): withAlpha/copyAlpha(alpha, color) = color.copy(alpha = alpha);
 * colorEquals(a, b) = Color equality; sameLong(a, b) = a == b of the packed values; colorToString(c) =
 * Color.toString; BLACK, WHITE, Unspecified/UNSPECIFIED = Color.Black, Color.White, Color.Unspecified.
 * defaultColor, iconFill, onSurface = Color.Black (the fill of the material icons the files build from paths).
 * Colours as Color's packed long. Its other constants (theme colours under cleaner names) are not known.
 * It is also the boxed Color (Color's box-impl): `new AppTheme(long)` and its `value` (the packed long; `color`
 * is the same value under the name other callers read). Further Color companion constants, by what their callers
 * draw with them: secondaryText = Color.Gray (unselected slider labels), surface = Color.Transparent (the
 * background under an unselected, bordered slider item or group), primary and CONTENT_COLOR = Color.White
 * (text on the selected slider item's colour, a filled button's content colour), TINT = Color.White (the play
 * icon's tint on a video card, app/settings/FeedItemContent).
 */
class AppTheme(@JvmField val value: Long) {
    /**
     * Unlike the boxed Compose Color, this plain class has no equals or hashCode of its own, so
     * two boxes of one packed value are not equal.
     */
    @JvmField
    val color: Long = value

    companion object {
        @JvmField
        val BLACK: Long = Color.Black.value.toLong()

        @JvmField
        val WHITE: Long = Color.White.value.toLong()

        /** Color.White: the tint of the play icon over a video card's cover (as VideoScreen.kt's Icon(play_button, tint = Color.White)). */
        @JvmField
        val TINT: Long = Color.White.value.toLong()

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

        @JvmField
        val secondaryText: Long = Color.Gray.value.toLong()

        @JvmField
        val surface: Long = Color.Transparent.value.toLong()

        @JvmField
        val primary: Long = Color.White.value.toLong()

        @JvmField
        val CONTENT_COLOR: Long = Color.White.value.toLong()

        /** Color.White: the title of the QR-code dialog, drawn on colorPrimary beside the white close icon (cancel_white). */
        @JvmField
        val textColor: Long = Color.White.value.toLong()

        /** Color.Transparent: the three indicator colours of the QR-code dialog's read-only text field (TextFieldDefaults.colors slots 11-13). */
        @JvmField
        val disabledColor: Long = Color.Transparent.value.toLong()

        /** The packed value of a boxed Color (the .value NullableLongMapper's colour Saver reads). */
        @JvmStatic
        fun value(boxed: Any): Long = (boxed as Color).value.toLong()
    }
}
