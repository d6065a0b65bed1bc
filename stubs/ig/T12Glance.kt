@file:JvmName("T12Glance")

package ig

import androidx.compose.runtime.Composable
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale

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
