@file:JvmName("T12Glance")

package ig

import androidx.compose.runtime.Composable
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope

/**
 * Kotlin half of the ig.t1_2 facade (stubs/ig/t1_2.java, member c): a @Composable copy of the real
 * androidx.glance.Image(provider, contentDescription, modifier, contentScale, colorFilter) signature so the
 * callers' $changed/$default ints keep their slots. Java passes the ContentScale value class as its int
 * (0 = Crop, 1 = Fit, 2 = FillBounds).
 */
@Composable
fun glanceImage(
    provider: ImageProvider,
    contentDescription: String?,
    modifier: GlanceModifier = GlanceModifier,
    contentScale: Int = 1,
    colorFilter: ColorFilter? = null,
) {
    val scale = when (contentScale) {
        0 -> ContentScale.Crop
        2 -> ContentScale.FillBounds
        else -> ContentScale.Fit
    }
    Image(provider, contentDescription, modifier, scale, colorFilter)
}

/**
 * Kotlin half of the ig.PriceFormatter facade (stubs/ig/PriceFormatter.java, member j): a @Composable copy of
 * androidx.glance.layout.Row(modifier, horizontalAlignment, verticalAlignment, content); Java passes the
 * Alignment.Horizontal/Vertical value classes as their ints (horizontal 0 = Start, 1 = CenterHorizontally,
 * 2 = End; vertical 0 = Top, 1 = CenterVertically, 2 = Bottom).
 */
@Composable
fun glanceRow(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Int = 0,
    verticalAlignment: Int = 0,
    content: @Composable RowScope.() -> Unit,
) {
    val horizontal = when (horizontalAlignment) {
        1 -> Alignment.CenterHorizontally
        2 -> Alignment.End
        else -> Alignment.Start
    }
    val vertical = when (verticalAlignment) {
        1 -> Alignment.CenterVertically
        2 -> Alignment.Bottom
        else -> Alignment.Top
    }
    Row(modifier, horizontal, vertical, content)
}
