// Facade for the renamed static holder g2.ColorUtils (R8 name): mc.TaggedHolder's copy of Compose's
// AndroidPaint sets a Paint's colour from a Compose Color, which Java passes as its packed long.
// Hands on to Compose's Color.toArgb().
package g2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
