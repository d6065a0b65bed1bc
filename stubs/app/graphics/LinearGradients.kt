// Facade: Java can't call Compose's LinearGradient constructor (internal, value-class parameters), which the R8 copy of
// Brush.verticalGradient in app.flags.FlagHelper.createGradient builds from packed Offsets; this hands on to the public
// Brush.linearGradient with the same colours, start, end and TileMode.Clamp (verticalGradient's default).
package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.TileMode

object LinearGradients {
    @JvmStatic
    fun create(colors: List<Color>, start: Long, end: Long): LinearGradient =
        Brush.linearGradient(colors, Offset(start), Offset(end), TileMode.Clamp) as LinearGradient
}
